/*
 * Callbacks that bill rows and the bill screen's header send to their host; each row action
 * receives that row's data bean.
 */
package ppm.ctr.cctv.ctr.ui.bill;

import android.view.View;

import ppm.ctr.cctv.ctr.network.entity.BillEntity;

public interface BillActionListener {

    void onItemDetail(BillEntity.DataBean entity);
    void onItemAppeal(BillEntity.DataBean entity);
    void onItemDelete(BillEntity.DataBean entity);

    void onBackClick(View view);

    void onChooseMonthClick(View view);

}
