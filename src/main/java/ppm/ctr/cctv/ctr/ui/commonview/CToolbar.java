/*
 * Lays out toolbar children in one row below the status bar, according to each child's tag.
 * Untagged and LEFT children stack from the left edge, RIGHT children stack inward from the right
 * edge, and CENTER children centre on the full width. onMeasure reads the platform status bar
 * height and measures the children. It sets the height to the tallest child plus margins, at least
 * the default height, plus the status bar on Lollipop and above. onLayout then passes one
 * RemainSize through the children in order, so child order decides stacking.
 */
package ppm.ctr.cctv.ctr.ui.commonview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CToolbar extends ViewGroup {

    /**
     * Free area for the rest of the children during one onLayout pass; it is rebuilt at the start
     * of each pass.
     */
    RemainSize remainSize = null;
    /**
     * Set by onMeasure and forced to 0 below Lollipop; onLayout uses it as the top of the free
     * area, so layout depends on a prior measure.
     */
    int statusBarHeight = 0;

    public CToolbar(Context context) {
        super(context);
    }

    public CToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children get LinearLayout.LayoutParams from XML; onMeasure and onLayout cast to that
        // type, so children added in code need those params as well.
        return new LinearLayout.LayoutParams(getContext(),attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        remainSize = null;
        remainSize = new RemainSize(getPaddingLeft(),statusBarHeight,(r - l) -getPaddingRight(),b - getPaddingBottom());
        for(int i= 0;i< getChildCount();i++){
            View child = getChildAt(i);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
            // Centres the child in the area below the status bar. For example, height 200, status
            // bar 60 and child 40 give top (140/2 - 20) + 60 = 110 and bottom 150.
            int topcenter = (int) ((this.getMeasuredHeight() - remainSize.top) / 2.0f - child.getMeasuredHeight() / 2.0f) + remainSize.top;
            int bottomcenter = (int) ((this.getMeasuredHeight() - remainSize.top) / 2.0f + child.getMeasuredHeight() / 2.0f) + remainSize.top;

            if(child.getTag()==null){
                int left = layoutParams.leftMargin+ remainSize.left;
                // The laid-out box spans the measured width plus the right margin. For example,
                // free left 0, margins 8 and 8, and width 100 give 8 to 116, and the next child
                // starts from 116.
                int right = left + layoutParams.rightMargin+child.getMeasuredWidth();
                // An untagged child moves the free left edge past itself, as a LEFT child does.
                remainSize.left =  right;
                child.layout(left,topcenter,right,bottomcenter);
            } else if(child.getTag().toString().equalsIgnoreCase("LEFT")){
                int left = layoutParams.leftMargin+ remainSize.left;
                int right = left + layoutParams.rightMargin+child.getMeasuredWidth();
                remainSize.left =  right;

                child.layout(left,topcenter,right,bottomcenter);
            } else if(child.getTag().toString().equalsIgnoreCase("RIGHT")){
                // For example, free right 1080, right margin 16 and width 100 give a box from 964
                // to 1064, and the free right edge becomes 964 minus the left margin.
                int right = remainSize.right - layoutParams.rightMargin;
                // The left margin stays free beside the child.
                int left = right-child.getMeasuredWidth();
                remainSize.right= left - layoutParams.leftMargin;
                child.layout(left,topcenter,right,bottomcenter);
            }else if(child.getTag().toString().equalsIgnoreCase("CENTER")){
                // CENTER ignores margins and the free area, so it can overlap side children.
                child.layout(this.getMeasuredWidth() / 2 - child.getMeasuredWidth() / 2, topcenter, this.getMeasuredWidth() / 2 + child.getMeasuredWidth() / 2, bottomcenter);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // If the platform dimension is absent, the previous value is kept.
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = this.getResources().getDimensionPixelSize(resourceId);
        }

        //测量所有子View
        this.measureChildren(widthMeasureSpec,heightMeasureSpec);
        //返回默认最小的控件高度
        int h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
            // Uses the measured child height plus its vertical margins.
            int heightmax = child.getMeasuredHeight()+ params.topMargin + params.bottomMargin;

            if (heightmax > h) {
                h = heightmax;
            }
        }
        // The height never drops below what super.onMeasure chose.
        if(h < this.getMeasuredHeight()){
            h = this.getMeasuredHeight();
        }
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP){
            statusBarHeight=0;
        }
        // For example, a tallest child of 56 with margins of 4 and 4 gives 64; against a default
        // of 48, 64 is kept, and with a 72 px status bar the final height is 136.
        h = h +statusBarHeight;
        //处理完之后设置控件的实际长宽
        setMeasuredDimension(this.getMeasuredWidth(), h);
    }

    /**
     * Mutable bounds of free space: left and right move inward as side children are placed, and
     * top offsets vertical centring.
     */
    static class RemainSize {
        int left;
        int top;
        int right;
        int bottom;
        public RemainSize(int l,int t,int r,int b){
            left=l;
            top=t;
            right=r;
            bottom=b;
        }
        @Override
        public String toString() {
            return "RemainSize{" +
                    "l=" + left +
                    ", t=" + top +
                    ", r=" + right +
                    ", b=" + bottom +'}';
        }
    }
}
