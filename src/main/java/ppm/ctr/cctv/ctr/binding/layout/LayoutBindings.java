/*
 * Data-binding adapters that show or hide a bill prompt layout by a type code and clear a milepost
 * layout's children when its dj is 6.
 */
package ppm.ctr.cctv.ctr.binding.layout;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.LinearLayout;

import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.network.entity.MilepostEntity;

public class LayoutBindings {

    @BindingAdapter("billpromtvisibility")
    public static void bindBillPromptVisibility(LinearLayout billVisibility, String promotype) {
        // Nothing changes when the view or code is empty, and codes outside "1" to "9", such as
        // "10", also leave the current visibility as it is.
        if (EmptyUtils.isNotEmpty(billVisibility) && EmptyUtils.isNotEmpty(promotype)) {
            // Only "7" and "9" make the layout visible; every other code from "1" to "8" hides it.
            if (promotype.equals("1")) {
                billVisibility.setVisibility(View.GONE);
            } else if (promotype.equals("2")) {
                billVisibility.setVisibility(View.GONE);
            } else if (promotype.equals("3")) {
                billVisibility.setVisibility(View.GONE);
            } else if (promotype.equals("4")) {
                billVisibility.setVisibility(View.GONE);
            } else if (promotype.equals("5")) {
                billVisibility.setVisibility(View.GONE);
            } else if (promotype.equals("6")) {
                billVisibility.setVisibility(View.GONE);
            } else if (promotype.equals("7")) {
                billVisibility.setVisibility(View.VISIBLE);
            } else if (promotype.equals("8")) {
                billVisibility.setVisibility(View.GONE);
            } else if (promotype.equals("9")) {
                billVisibility.setVisibility(View.VISIBLE);
            }
        }
    }

     @BindingAdapter("remove")
     public static void bindRemoveViews(LinearLayout linearLayout, MilepostEntity milepost) {
         // Removal is one-way: no branch adds views back, so a later milepost with another dj
         // value still finds the layout empty.
         if (EmptyUtils.isNotEmpty(milepost) && milepost.getDj() == 6) {
             linearLayout.removeAllViews();
         }
    }
}
