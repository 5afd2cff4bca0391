package ppm.ctr.cctv.ctr.ui.camera.preview;

import android.databinding.k;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.ae;
import android.support.v4.app.m;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.FragmentXpPreviewBinding;

/**
 * Full-screen dialog that shows a captured image file and reports the user's choice to the
 * Listener.
 */
public class PreviewFragment extends m implements View.OnClickListener {
    private FragmentXpPreviewBinding binding;
    private File file;
    Listener listener;

    /**
     * The file is set directly on the instance, not in the arguments bundle, so it is null if the
     * fragment is recreated by the system.
     */
    public static PreviewFragment newInstance(File file) {
        PreviewFragment previewFragment = new PreviewFragment();
        previewFragment.setFile(file);
        return previewFragment;
    }

    private void setFile(File file) {
        this.file = file;
    }

    @ae
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = k.a(inflater, R.layout.fragment_xp_preview, container, false);
        binding.setClickListener(this);
        // Loads the image from the file path; the file must already be set, otherwise this line
        // throws.
        binding.photoView.setImage(com.davemorrissey.labs.subscaleview.b.b(this.file.toString()));
        return binding.h();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The window feature must be requested before the dialog content is set up, so it comes before
     * the super call. Background and size are set afterwards to give a transparent full-screen
     * window.
     */
    @Override
    public void e(Bundle savedInstanceState) {
        f().getWindow().requestFeature(1);
        super.e(savedInstanceState);
        f().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        f().getWindow().setLayout(-1, -1);
    }

    /**
     * The back button only shows the confirmation layout, and cancel_back hides it again. Cancel
     * and confirm_back both notify the listener and mark the file for deletion at VM exit rather
     * than deleting it at once. The listener must be set before any of these buttons is clicked.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                binding.dialogLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.cancel:
                this.listener.onCancel();
                this.file.deleteOnExit();
                d();
                break;
            case R.id.action_submit:
                // The dialog is dismissed before onSubmit runs.
                d();
                this.listener.onSubmit();
                break;
            case R.id.confirm_back:
                this.listener.onCancel();
                this.file.deleteOnExit();
                d();
                break;
            case R.id.cancel_back:
                binding.dialogLayout.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    public interface Listener {
        void onCancel();

        void onSubmit();
    }
}
