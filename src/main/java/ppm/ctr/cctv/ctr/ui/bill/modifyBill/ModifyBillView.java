/*
 * Click callbacks the modify-bill screen's handler implements, plus the inherited back click.
 */
package ppm.ctr.cctv.ctr.ui.bill.modifyBill;

import android.view.View;

import ppm.ctr.cctv.ctr.ui.baseLayout.OnBackClickListener;

public interface ModifyBillView extends OnBackClickListener {
    void onModifyBillClick(View v);
    void onTimeClick(View v);
}
