/*
 * Callbacks a news row can trigger: open a red packet, or go back.
 */
package ppm.ctr.cctv.ctr.ui.news;

import ppm.ctr.cctv.ctr.network.entity.NewsEntity;
import ppm.ctr.cctv.ctr.ui.baseLayout.OnBackClickListener;

public interface NewsView extends OnBackClickListener {
    void showRedPacket(NewsEntity.DataBean bean);
}
