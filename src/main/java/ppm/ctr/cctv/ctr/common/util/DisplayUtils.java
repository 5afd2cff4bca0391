/*
 * Converts density-independent pixels to device pixels for a context.
 */
package ppm.ctr.cctv.ctr.common.util;

import android.content.Context;

public class DisplayUtils {

    public static int dpToPx(float dp, Context context) {
        // The added 0.5 rounds: 3dp at density 1.5 gives 5, not 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
