package ppm.ctr.cctv.ctr.ui.camera.preview;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.io.File;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.FragmentXpPreviewBinding;

/**
 * Full-screen dialog that shows a captured image file and reports the user's choice to the
 * Listener.
 */
public class PreviewFragment extends DialogFragment implements View.OnClickListener {
    private FragmentXpPreviewBinding binding;
    private File file;
    Listener listener;

    /**
     * The file is also kept in the arguments bundle, so a fragment the system recreates has it.
     */
    public static PreviewFragment newInstance(File file) {
        PreviewFragment previewFragment = new PreviewFragment();
        previewFragment.setFile(file);
        return previewFragment;
    }

    private void setFile(File file) {
        this.file = file;
        Bundle arguments = new Bundle();
        arguments.putSerializable("file", file);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_xp_preview, container, false);
        binding.setClickListener(this);
        this.file = (File) getArguments().getSerializable("file");
        // Loads the image from the file path.
        binding.photoView.setImage(com.davemorrissey.labs.subscaleview.ImageSource.uri(this.file.toString()));
        return binding.getRoot();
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
    public void onActivityCreated(Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * The back button only shows the confirmation layout, and cancel_back hides it again. Cancel
     * and confirm_back both notify the listener and delete the file at once. The listener must be set before any of these buttons is clicked.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                binding.dialogLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.cancel:
                this.listener.onCancel();
                this.file.delete();
                dismiss();
                break;
            case R.id.action_submit:
                // The dialog is dismissed before onSubmit runs.
                dismiss();
                this.listener.onSubmit();
                break;
            case R.id.confirm_back:
                this.listener.onCancel();
                this.file.delete();
                dismiss();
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
