package ppm.ctr.cctv.ctr.services.storage;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import ppm.ctr.cctv.ctr.R;

/**
 * Description: 选择文件
 */
public class FileChooser {
    /**
     * Created on the first getInstance call and kept for the process. The activity field is
     * overwritten by each openFileChooser call.
     */
    private static FileChooser instance;
    private static final int REQUEST_CODE_FILE = 231;
    Activity activity;

    private FileChooser() {
    }

    public static FileChooser getInstance() {
        if (instance == null) {
            instance = new FileChooser();
        }
        return instance;
    }

    /**
     * Returns null for other request codes, a cancelled pick, or missing data. A null intent makes
     * getData throw NullPointerException, which is caught and shown as a toast. The stored
     * activity must still be usable when this runs.
     */
    public String onActivityResult(int requestCode, int resultCode, Intent data) {
        String result = null;
        if (requestCode == REQUEST_CODE_FILE && resultCode == Activity.RESULT_OK) {
            try {
                Uri dataUri = data.getData();
                result = UriPathResolver.resolve(dataUri, activity);
            } catch (NullPointerException npe) {
                Toast.makeText(activity, activity.getResources().getString(R.string.error_for_null), Toast.LENGTH_SHORT).show();
            }
        }
        return result;
    }

    public void openFileChooser(Activity activity) {
        this.activity = activity;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            activity.startActivityForResult(Intent.createChooser(intent, activity.getResources().getString(R.string.select_file_title)), REQUEST_CODE_FILE);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, activity.getResources().getString(R.string.no_have_file_browsor), Toast.LENGTH_SHORT).show();
        }
    }
}
