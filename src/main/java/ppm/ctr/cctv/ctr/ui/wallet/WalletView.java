package ppm.ctr.cctv.ctr.ui.wallet;

import ppm.ctr.cctv.ctr.network.entity.WalletEntity;
import ppm.ctr.cctv.ctr.ui.baseLayout.OnBackClickListener;

/**
 * Screen contract for the wallet header's extract and exchange buttons. Back handling comes from
 * OnBackClickListener.
 */
public interface WalletView extends OnBackClickListener{

    void onExtractClick(WalletEntity value);

    void onExchangeClick(WalletEntity value);
}
