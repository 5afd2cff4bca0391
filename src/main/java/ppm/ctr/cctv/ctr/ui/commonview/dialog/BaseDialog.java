/*
 * Dialog base that inflates the layout given by getLayoutId on create and calls the onShown hook
 * right after showing and onDismissed when dismissed. Back presses go through an optional
 * interceptor before the default handling. Subclasses change the layout and hooks by overriding.
 */
package ppm.ctr.cctv.ctr.ui.commonview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import ppm.ctr.cctv.ctr.R;

public class BaseDialog extends Dialog {
    BackInterceptor backInterceptor;

    public int getLayoutId() {
        return R.layout.layout_match_window_dialog;
    }

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setBackInterceptor(BackInterceptor backInterceptor) {
        this.backInterceptor = backInterceptor;
    }

    public void onDismissed() {

    }

    public void onShown() {

    }

    @Override
    public void onBackPressed() {
        // The default back handling runs when no interceptor is set or when the interceptor
        // returns false.
        if (backInterceptor == null) {
            super.onBackPressed();
        } else {
            if (!backInterceptor.interceptBack()) {
                super.onBackPressed();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutInflater().inflate(getLayoutId(), null));
    }


    @Override
    public void show() {
        super.show();
        onShown();
        // Set on every show, which replaces any dismiss listener set earlier.
        setOnDismissListener(dialog -> onDismissed());
    }
}
