// Stand-in for Android-Image-Cropper 2.x (not served): lets the user pick an image in the platform's
// picker, shows the centred crop of it (padding ratio and aspect
// ratio from the options) and, on the crop button, saves that crop as a JPEG in the cache folder and
// returns its file Uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows a fixed crop that the user cannot move, resize or rotate, unlike the library's activity
 * with its interactive crop window.
 */
public class CropImageActivity extends Activity {
    private static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    private static final int MAX_SIZE = 2048;
    private static final String STATE_SOURCE = "source";

    private Uri source;
    private Bitmap cropped;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle options = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        if (options.getCharSequence(CropImage.EXTRA_TITLE) != null) {
            setTitle(options.getCharSequence(CropImage.EXTRA_TITLE));
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button crop = new Button(this);
        CharSequence title = options.getCharSequence(CropImage.EXTRA_BUTTON);
        crop.setText(title != null && title.length() > 0 ? title : "Crop");
        crop.setOnClickListener(v -> saveAndFinish());
        root.addView(crop, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        source = savedInstanceState != null ? (Uri) savedInstanceState.getParcelable(STATE_SOURCE) : null;
        if (source != null) {
            load();
        } else if (savedInstanceState == null) {
            // Only a content picker is offered, where the library's chooser also lists camera
            // apps.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.setType("image/*");
            startActivityForResult(pick, PICK_IMAGE_CHOOSER_REQUEST_CODE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_SOURCE, source);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_CHOOSER_REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                source = data.getData();
                load();
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    private void load() {
        Bitmap bitmap = decode(source);
        if (bitmap == null) {
            // Failures end with RESULT_CANCELED here, where the library reports them with its own
            // error result code.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Bundle options = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        float padding = Math.max(0f, Math.min(0.5f, options.getFloat(CropImage.EXTRA_PADDING, 0.1f)));
        float width = bitmap.getWidth() * (1 - 2 * padding);
        float height = bitmap.getHeight() * (1 - 2 * padding);
        int ratioX = options.getInt(CropImage.EXTRA_RATIO_X, 1);
        int ratioY = options.getInt(CropImage.EXTRA_RATIO_Y, 1);
        if (options.getBoolean(CropImage.EXTRA_FIX_RATIO) && ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / (float) ratioY;
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
        }
        int w = Math.max(1, Math.round(width));
        int h = Math.max(1, Math.round(height));
        cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
        imageView.setImageBitmap(cropped);
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIZE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private void saveAndFinish() {
        if (cropped == null) {
            return;
        }
        File file = new File(getCacheDir(), "cropped" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, Uri.fromFile(file)));
        finish();
    }
}

