/*
 * Data-binding adapter that sets an EditText's input filters from the array given in the layout's
 * filter attribute.
 */
package ppm.ctr.cctv.ctr.binding.filter;

import android.databinding.BindingAdapter;
import android.text.InputFilter;
import android.widget.EditText;

public class InputFilterBindingAdapter {
    @BindingAdapter("filter")
    public static void setInputFilters(EditText inputEidt, InputFilter[] filter){
        inputEidt.setFilters(filter);
    }
}
