package ppm.ctr.cctv.ctr.services;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Non-instantiable static facade. Every method forwards to Glide.
 */
public final class ImageLoader {
    private ImageLoader() {

    }

    /**
     * Gets Glide's photo cache directory, or null if it is not available.
     *
     * @param context A context.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * Gets the file with the given name within Glide's photo cache directory, or null if it is not available.
     *
     * @param context   A context.
     * @param cacheName The name of the file.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * @param activity an activity to be used to control lifecycle methods.
     * @see Glide#with(Activity)
     */
    @NonNull
    public static ImageRequests with(@NonNull Activity activity) {
        // The cast assumes Glide hands back an ImageRequests. Any other type fails here with
        // ClassCastException. The same holds for every cast below.
        return (ImageRequests) Glide.with(activity);
    }

    /**
     * @param fragment a fragment to be used to control lifecycle methods.
     * @see Glide#with(Fragment)
     */
    @Deprecated
    @NonNull
    public static ImageRequests with(@NonNull Fragment fragment) {
        return (ImageRequests) Glide.with(fragment);
    }

    /**
     * @param fragment a fragment to be used to control lifecycle methods.
     * @see Glide#with(android.support.v4.app.Fragment)
     */
    @NonNull
    public static ImageRequests with(@NonNull android.support.v4.app.Fragment fragment) {
        return (ImageRequests) Glide.with(fragment);
    }

    /**
     * @param activity an activity to be used to control lifecycle methods.
     * @see Glide#with(FragmentActivity)
     */
    @NonNull
    public static ImageRequests with(@NonNull FragmentActivity activity) {
        return (ImageRequests) Glide.with(activity);
    }

    /**
     * @param view a view.
     * @see Glide#with(View)
     */
    @NonNull
    public static ImageRequests with(@NonNull View view) {
        return (ImageRequests) Glide.with(view);
    }

    /**
     * See {@link #init(Glide)}.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        // Test-only counterpart to init. It is meant to undo a singleton set up through init(...).
        Glide.tearDown();
    }

    /**
     * Initializes Glide with the given {@link GlideBuilder}.
     *
     * @param context A Context.
     * @param builder A {@link GlideBuilder}
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        // For tests. This must run before the first get() so that the builder's settings take
        // effect.
        Glide.init(context, builder);
    }

    /**
     * Use {@link #init(Context, GlideBuilder)} instead.
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(Glide glide) {
        Glide.init(glide);
    }

    /**
     * Returns the Glide singleton.
     *
     * @param context A context.
     * @return A Glide singleton.
     */
    @NonNull
    public static Glide get(@NonNull Context context) {
        // Callers share the single Glide instance returned here. They do not get a new one per
        // call.
        return Glide.get(context);
    }

    @NonNull
    public static ImageRequests getRetriever(@NonNull Context context) {
        // Like the with(...) overloads, this relies on the returned object being an ImageRequests.
        return (ImageRequests) Glide.with(context);
    }
}
