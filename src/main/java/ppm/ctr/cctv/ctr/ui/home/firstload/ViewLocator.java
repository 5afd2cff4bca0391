/*
 * Defines the alignment codes used to place guide images and reads a view's position in window
 * coordinates.
 */
package ppm.ctr.cctv.ctr.ui.home.firstload;

import android.view.View;

/**
 * view locator
 */

public class ViewLocator {
    /**
     * ALIGN_TOP and ALIGN_CENTER are both 0, so the ORed pairs give top-left 2, top-right 1,
     * top-center 0, bottom-center 4, bottom-left 6 and bottom-right 5.
     */
    public static int ALIGN_TOP = 0, ALIGN_LEFT = 2, ALIGN_RIGHT = 1, ALIGN_BOTTOM = 4, ALIGN_CENTER = 0;
    public float aspectRatio(int width, int height) {
        return width * 1.0f / width;
    }

    /**
     * 定位当前view在global window中的位置
     * @param target view
     * @return position
     */
    public int[] locateInWindow(View target) {
        int[] result = new int[2];
        target.getLocationInWindow(result);
        result[1] = result[1];
        return result;
    }
}
