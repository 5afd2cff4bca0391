/*
 * Places up to three children by index below the status bar: the first on the left, the second
 * centred in the area under the status bar, and the third on the right. Children beyond the third
 * are measured but not laid out. onMeasure fetches the status bar height and measures the
 * children. It then sets the width from the spec and the height to the tallest child with its
 * vertical margins, plus the status bar height when one was found.
 */
package ppm.ctr.cctv.ctr.ui.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class CustomToolbar extends ViewGroup {
    /**
     * Stays -1 if the platform dimension is not found; onMeasure then adds no status bar height.
     */
    int statusBarHeight = -1;
    int contentHeight = 0;
    int widthSize = 0;
    public CustomToolbar(Context context) {
        super(context);
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(),attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for(int i= 0;i< getChildCount();i++){
            View child = getChildAt(i);
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            int mleft,mright,mtop,mbottom;
            switch (i){
                case 0:
                    mleft = layoutParams.leftMargin;
                    // The first child's box runs from its left margin across its width plus its
                    // right margin, and vertically from just below the status bar plus its top
                    // margin down to the bottom margin.
                    mright = layoutParams.leftMargin + child.getMeasuredWidth()+layoutParams.rightMargin;
                    mtop = statusBarHeight + layoutParams.topMargin;
                    mbottom = this.getMeasuredHeight() - layoutParams.bottomMargin;
                    child.layout(mleft,mtop,mright,mbottom);
                    break;
                case 1:
                    // For example, a view 1080 wide and 200 tall with a 60 px status bar, and a
                    // child 200x40, gives 440 to 640 across and 60 + 70 - 20 = 110 to 150 down.
                    mleft = (this.getMeasuredWidth() - childWidth)/2;
                    mright = this.getMeasuredWidth() / 2 + childWidth/2;
                    mtop = statusBarHeight + (this.getMeasuredHeight()-statusBarHeight) / 2 - childHeight/2;
                    mbottom = statusBarHeight + (this.getMeasuredHeight()-statusBarHeight) / 2 + childHeight/2;
                    child.layout(mleft,mtop,mright,mbottom);
                    break;
                case 2:
                    // The third child is pinned to the right edge, inset by its right margin.
                    mleft = this.getMeasuredWidth()- child.getMeasuredWidth() - layoutParams.rightMargin;
                    mright = this.getMeasuredWidth()  - layoutParams.rightMargin;
                    mtop = statusBarHeight +layoutParams.topMargin;
                    mbottom = this.getMeasuredHeight() - layoutParams.bottomMargin;
                    child.layout(mleft,mtop,mright,mbottom);
                    break;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = this.getResources().getDimensionPixelSize(resourceId);
        }
        // The width comes straight from the spec size whatever its mode.
        widthSize = MeasureSpec.getSize(widthMeasureSpec);
        //测量所有子View
        this.measureChildren(widthMeasureSpec,heightMeasureSpec);

        //动手写高度
        contentHeight = 0;
        for(int i = 0; i< getChildCount(); i++){
            View child = getChildAt(i);
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams)child.getLayoutParams();

            int childheight = marginLayoutParams.bottomMargin + marginLayoutParams.topMargin + child.getMeasuredHeight();
            if(childheight> contentHeight){
                contentHeight = childheight;
            }
        }

        // The > 0 test skips the -1 default. For example, a tallest child of 56 with a 72 px
        // status bar gives 128.
        if(statusBarHeight>0){
            contentHeight += statusBarHeight;
        }

        setMeasuredDimension(widthSize, contentHeight);

    }
}
