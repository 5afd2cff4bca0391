/*
 * A Glide RequestManager subclass that keeps its stored default request options typed as
 * ImageOptions, whatever options are passed in.
 */
package ppm.ctr.cctv.ctr.services;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's typed RequestManager that ImageLoader hands out; its default options are ImageOptions.
 */
public class ImageRequests extends RequestManager {
    public ImageRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                         @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // Already the right type, so it is stored as is.
        if (toSet instanceof ImageOptions) {
            super.setRequestOptions(toSet);
        } else {
            // Anything else is applied on top of a fresh ImageOptions, so the stored options keep
            // that type while taking the settings from toSet.
            super.setRequestOptions(new ImageOptions().apply(toSet));
        }
    }
}
