/*
 * A button that paints its own upload state: a fill colored by status, a progress bar and a
 * centered white label. It clears its normal text on each draw, so only the painted label shows.
 * Its state is status, progress and statusInfo. These change through setStatus and setProgress, or
 * through a receiver that is registered while the view is attached. That receiver listens for
 * ACTION_UPLOAD and acts only on broadcasts whose "tag" equals this view's tag.
 */
package ppm.ctr.cctv.ctr.ui.personal.offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import ppm.ctr.cctv.ctr.common.AppLog;

public class ProgressButton extends AppCompatButton {
    /**
     * These values match the literals 0 to 3 in onDraw's switch.
     */
    static int STATUS_IDLE=0;
    static int STATUS_UPLOADING=1;
    static int STATUS_FAILED=2;
    static int STATUS_SUCCESS=3;
   static String ACTION_UPLOAD="upload";

    ProgressReceiver receiver;


    Paint paint;

    // status取值: 0为等待上传, 1为上传中, 2为上传失败, 3为上传成功

    String statusInfo = "";
    int status=0;
    float progress=0.0f;


    public ProgressButton(Context context) {
        super(context);
        initPaint();
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    }

    public void setStatus(int status) {
        this.status = status;
        invalidate();
    }

    /**
     * Unlike setStatus, this does not invalidate, so the change shows at the next redraw. onDraw
     * treats progress as a fraction of the width: 0.5 on a 200px button draws a 100px bar.
     */
    public void setProgress(int progress){
        this.progress=progress*1.0f;
        this.status=STATUS_UPLOADING;
    }

    public int getStatus() {
        return status;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // One receiver is kept across attach and detach: it is registered on each attach and
        // unregistered on each detach.
        if(receiver==null){
            receiver=new ProgressReceiver();
        }
        IntentFilter filter=new IntentFilter(ACTION_UPLOAD);
        getContext().registerReceiver(receiver,filter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(receiver!=null){
            getContext().unregisterReceiver(receiver);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text="";
        // The uploading case paints no full-width background, only the green progress bar drawn
        // below.
        switch (status){
            case 0:
                text="点此上传";
                paint.setColor(Color.parseColor("#4badcc"));
                canvas.drawRect(0,0,getWidth(),getBottom(),paint);
                break;
            case 1:
                text="正在上传"+statusInfo;
                paint.setColor(Color.parseColor("#32ad72"));
                break;
            case 2:
                paint.setColor(Color.RED);
                text="上传失败";
                canvas.drawRect(0,0,getWidth(),getBottom(),paint);
                break;
            case 3:
                text="上传成功";
                paint.setColor(Color.parseColor("#32ad72"));
                canvas.drawRect(0,0,getWidth(),getBottom(),paint);
                break;
        }
        // A successful button shows only the full fill, with no progress bar on top.
        if(status!=STATUS_SUCCESS){
            canvas.drawRect(0,0,progress*getWidth(),getBottom(),paint);
        }
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        paint.setTextSize(getTextSize());
        paint.setColor(Color.WHITE);

        // This centers the text vertically. Example: height 100, ascent -30, descent 10 gives top
        // 40 and baseline 50 - 10 + 20 = 60.
        float top = fontMetrics.descent - fontMetrics.ascent;
        float baseLine = (getHeight() / 2) - fontMetrics.descent + top / 2;
        float textWidth = paint.measureText(text);
        // Example: a width of 300 and text 100 wide gives left = 100, which centers the label.
        float left = (getMeasuredWidth() - textWidth) / 2;
        canvas.drawText(text, left, baseLine, paint);
        setText("");
    }

   class ProgressReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts meant for other rows are ignored. The tag compared here is the record's
            // xpid, set by the adapter.
            if(intent.getStringExtra("tag").equals(getTag().toString())){
                if(intent.getStringExtra("info")!=null){
                    statusInfo=intent.getStringExtra("info");
                    AppLog.logInfo(statusInfo);
                }
                // A value of -1 means the broadcast has no status. Any status that is present
                // makes the button clickable again.
                if(intent.getIntExtra("status",-1) != -1){
                    status=intent.getIntExtra("status",STATUS_IDLE);
                    setClickable(true);
                    AppLog.logInfo(status+"-------------------");
                }
                // Progress is overwritten on every matching broadcast. A missing extra gives -1,
                // which leaves the status unchanged.
                progress=intent.getFloatExtra("progress",-1.0f);
                if(progress>0){
                    status=STATUS_UPLOADING;
                }
                AppLog.logInfo(progress+"-------------------");
                invalidate();
            }
        }
    }
}
