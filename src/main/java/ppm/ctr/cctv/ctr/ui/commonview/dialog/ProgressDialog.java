/*
 * Progress dialog for camera work that shows a percentage, a title and an error text in a
 * data-bound layout. Each text setter wraps its value in a Single observed on the main thread, so
 * callers on any thread update the views there. The binding is created in onCreate, so the setters
 * rely on the dialog having been created. setVisible(false) shows the dialog and setVisible(true)
 * dismisses it. An atomic flag, cleared in onStop, prevents a second show while it is up.
 */
package ppm.ctr.cctv.ctr.ui.commonview.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.atomic.AtomicBoolean;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.LayoutDialogProgressBinding;
import ppm.ctr.cctv.ctr.ui.camera.PictureView;

public class ProgressDialog extends BaseDialog implements PictureView {
    LayoutDialogProgressBinding binding;
    View.OnClickListener clickListener;
    /**
     * True from the moment setVisible shows the dialog until onStop.
     */
    AtomicBoolean showing= new AtomicBoolean(false);


    public ProgressDialog(@NonNull Context context) {
        super(context);

    }

    public ProgressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void setProgress(int progress) {
        // Example: setProgress(42) shows "42%" in the progress text.
        Single.create((SingleOnSubscribe<Object>) emitter -> emitter.onSuccess(progress))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> this.binding.progressText.setText(value.toString()+"%"));

    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void showTitle(String title) {
        Single.create((SingleOnSubscribe<Object>) emitter -> emitter.onSuccess(title))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> this.binding.xpText.setText(text.toString()));
    }


    @Override
    public void setVisible(boolean state) {
        if(!state){
            // The flag is reset when the dialog stops, so it can be shown again after dismissal.
            if (showing.compareAndSet(false,true)) {
                show();
            }
        }else {
            dismiss();
        }
    }

    @Override
    public void showError(String error) {
        Single.create((SingleOnSubscribe<Object>) emitter -> emitter.onSuccess(error))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> this.binding.spText.setText(text.toString()));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout replaces the content that BaseDialog.onCreate set a line earlier.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_dialog_progress, null, false);
        // Neither back nor an outside tap can cancel the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(binding.getRoot());
        // The listener is read only here, so it must be set before the first show; setting it
        // later does not reach the cancel text.
        binding.cancelText.setOnClickListener(clickListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        showing.set(false);
    }
}
