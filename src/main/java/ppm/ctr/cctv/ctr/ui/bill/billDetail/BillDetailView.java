/*
 * Click actions a bill detail layout can bind to, on top of back handling.
 */
package ppm.ctr.cctv.ctr.ui.bill.billDetail;

import android.view.View;

import ppm.ctr.cctv.ctr.ui.baseLayout.OnBackClickListener;

public interface BillDetailView extends OnBackClickListener {

    void reupload(View view);

    void edit(View view);

    void editMh(View view);
}
