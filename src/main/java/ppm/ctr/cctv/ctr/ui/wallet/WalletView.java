package ppm.ctr.cctv.ctr.ui.wallet;

import ppm.ctr.cctv.ctr.network.entity.WalletEntity;
import ppm.ctr.cctv.ctr.ui.baseLayout.OnBackClickListener;

/**
 * Screen contract for wallet results. Back handling comes from OnBackClickListener.
 */
public interface WalletView extends OnBackClickListener{

    void onWalletLoaded(WalletEntity value);

    void onWalletExtracted(WalletEntity value);
}
