/*
 * Holds one guide step's data for LoadingView: the window-space rectangles of the views to
 * highlight and the image placements anchored to them. addRect measures a view into a RectF, and
 * addPosition copies the edges of a chosen rect into an ImagePosition, so a rect must be added
 * before any position refers to its index.
 */
package ppm.ctr.cctv.ctr.ui.home.firstload;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ppm.ctr.cctv.ctr.common.AppLog;

/**
 * holder for load items
 */

public class LoadingItems {

    private List<RectF> rects = new ArrayList<>();
    private List<ImagePosition> positions = new ArrayList<>();
    ViewLocator locator = new ViewLocator();

    public List<RectF> getRects() {
        return rects;
    }

    public void addPosition(int src, int position, float[] offsets, int indexRect) {
        ImagePosition pos = new ImagePosition();
        pos.position = position;
        pos.src = src;
        pos.offset = offsets;
        // Edges are truncated to int; an indexRect with no rect at that index throws
        // IndexOutOfBoundsException.
        pos.targetLeft = (int) rects.get(indexRect).left;
        pos.targetTop = (int) rects.get(indexRect).top;
        pos.targetRight = (int) rects.get(indexRect).right;
        pos.targetBottom = (int) rects.get(indexRect).bottom;
        positions.add(pos);
    }

    public void addRect(View target) {
        // The rect spans the view's window position plus its current size, so the view must
        // already be laid out; an unmeasured view gives a zero-size rect.
        int[] location = locator.locateInWindow(target);
        RectF rect = new RectF(location[0], location[1],
                location[0] + target.getWidth(),
                location[1] + target.getHeight());
        AppLog.logInfo(rect.toString());
        rects.add(rect);
    }

    public List<ImagePosition> getPositions() {
        return positions;
    }

    /**
     * LoadingView calls this on an item it is replacing; it empties the rect list and nulls the
     * locator, and leaves positions as they are.
     */
    public void reset() {
        rects.clear();
        this.locator = null;
    }

    public static class ImagePosition {
        public int src;
        public int position;
        public int targetLeft;
        public int targetTop;
        public int targetRight;
        public int targetBottom;
        /**
         * Drawing reads only index 0 (x shift), index 1 (y shift) and index 4 (image width as a
         * fraction of the overlay width).
         */
        public float[] offset = new float[5];

        @Override
        public String toString() {
            return "ImagePosition{" +
                    "src=" + src +
                    ", posotion=" + position +
                    ", offset=" + offset +
                    ", target_l=" + targetLeft +
                    ", target_t=" + targetTop +
                    ", target_r=" + targetRight +
                    ", target_b=" + targetBottom +
                    '}';
        }
    }
    ;

}
