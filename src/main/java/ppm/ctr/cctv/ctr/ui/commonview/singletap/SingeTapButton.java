/*
 * Throttles taps: each constructor installs one click handler that forwards a tap to the
 * SingleTapListener only once the minimum interval has passed since the last forwarded tap, and
 * otherwise shows one reused wait toast. The interval is 500 ms unless it is set through the
 * two-argument setter.
 */
package ppm.ctr.cctv.ctr.ui.commonview.singletap;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.widget.Toast;

public class SingeTapButton extends AppCompatButton {

    private SingleTapListener listener;
    /**
     * Time of the last forwarded tap on the elapsedRealtime clock; starting at 0 lets the first
     * tap through once the device has been up longer than the interval.
     */
    long lastClickTime = 0;
    long minClickInterval = 500;
    Toast tipToast = Toast.makeText(getContext(), "你已经点击过了,请稍等...", Toast.LENGTH_SHORT);

    public SingeTapButton(Context context) {
        super(context);
        initClickListener();
    }

    public SingeTapButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClickListener();
    }

    public SingeTapButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClickListener();
    }

    private void initClickListener() {
        setOnClickListener(view -> {
            long currentTimestamp = SystemClock.elapsedRealtime();
            // With a 500 ms interval and the last forwarded tap at 10,000, a tap at 10,300 gives
            // 300 < 500 and is rejected without moving lastClickTime, so the window counts from
            // the last accepted tap; with no listener set, every tap shows the toast.
            if (currentTimestamp - lastClickTime < minClickInterval || listener == null) {
                tipToast.show();
                return;
            }
            lastClickTime = currentTimestamp;
            listener.onSingleTap(view);
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setSingleTapListener(long interval, SingleTapListener listener) {
        this.minClickInterval = interval;
        this.listener = listener;
    }

    public void setSingleTapListener(SingleTapListener listener) {
        this.listener = listener;
    }
}
