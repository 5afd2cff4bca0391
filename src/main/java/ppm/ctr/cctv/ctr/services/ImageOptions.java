/*
 * Gives Glide request options a fluent API whose chained calls stay typed as ImageOptions. Six
 * static factories return a shared instance that is built on the first call and then made
 * autoClone, so a caller who chains further gets a modified copy and the shared one is left
 * unchanged. The other factories each build a fresh instance with one setting applied. The casts
 * hold because each RequestOptions mutator returns either this object or a clone of it, and
 * cloning keeps the runtime class.
 */
package ppm.ctr.cctv.ctr.services;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Overrides every RequestOptions method to cast the result back to ImageOptions, so chained calls
 * keep this type.
 */
public final class ImageOptions extends RequestOptions implements Cloneable {
    /**
     * Shared cached instances, each null until its factory is first called and then reused for
     * every later call.
     */
    private static ImageOptions noTransformOptions;
    private static ImageOptions noAnimationOptions;
    private static ImageOptions circleCropOptions;
    private static ImageOptions fitCenterOptions;
    private static ImageOptions centerInsideOptions;
    private static ImageOptions centerCropOptions;

    @NonNull
    @CheckResult
    public static ImageOptions fitCenterTransform() {
        if (fitCenterOptions == null) {
            // autoClone locks the shared instance so a later change copies it; without this, one
            // caller's chained change would alter every other caller's options.
            fitCenterOptions = new ImageOptions().fitCenter().autoClone();
        }
        return fitCenterOptions;
    }

    @NonNull
    @CheckResult
    public static ImageOptions centerInsideTransform() {
        // Scales the image down to fit inside the target without enlarging a smaller image.
        if (centerInsideOptions == null) {
            centerInsideOptions = new ImageOptions().centerInside().autoClone();
        }
        return centerInsideOptions;
    }

    @NonNull
    @CheckResult
    public static ImageOptions centerCropTransform() {
        // Scales to fill the target and crops whatever overflows, keeping the aspect ratio.
        if (centerCropOptions == null) {
            centerCropOptions = new ImageOptions().centerCrop().autoClone();
        }
        return centerCropOptions;
    }

    @NonNull
    @CheckResult
    public static ImageOptions circleCropTransform() {
        // Center-crops and then masks the result to a circle.
        if (circleCropOptions == null) {
            circleCropOptions = new ImageOptions().circleCrop().autoClone();
        }
        return circleCropOptions;
    }

    @NonNull
    @CheckResult
    public static ImageOptions noTransformation() {
        // Removes every transformation, so the decoded image is used as it is.
        if (noTransformOptions == null) {
            noTransformOptions = new ImageOptions().dontTransform().autoClone();
        }
        return noTransformOptions;
    }

    @NonNull
    @CheckResult
    public static ImageOptions noAnimation() {
        // Turns off the transition animation when the image is shown.
        if (noAnimationOptions == null) {
            noAnimationOptions = new ImageOptions().dontAnimate().autoClone();
        }
        return noAnimationOptions;
    }

    @NonNull
    @CheckResult
    public static ImageOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The annotation limits the factor to 0.0–1.0; for example, 0.5 on a 400x300 target
        // requests 200x150.
        return new ImageOptions().sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    public static ImageOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return new ImageOptions().diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    public static ImageOptions priorityOf(@NonNull Priority priority) {
        return new ImageOptions().priority(priority);
    }

    @NonNull
    @CheckResult
    public static ImageOptions placeholderOf(@Nullable Drawable drawable) {
        return new ImageOptions().placeholder(drawable);
    }

    @NonNull
    @CheckResult
    public static ImageOptions placeholderOf(@DrawableRes int resourceId) {
        // Takes a drawable resource id, which is resolved when the request runs.
        return new ImageOptions().placeholder(resourceId);
    }

    @NonNull
    @CheckResult
    public static ImageOptions errorOf(@Nullable Drawable drawable) {
        return new ImageOptions().error(drawable);
    }

    @NonNull
    @CheckResult
    public static ImageOptions errorOf(@DrawableRes int resourceId) {
        return new ImageOptions().error(resourceId);
    }

    @NonNull
    @CheckResult
    public static ImageOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        return new ImageOptions().skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    public static ImageOptions overrideOf(@IntRange(from = 0) int width, @IntRange(from = 0) int height) {
        // Fixes the load size at width by height pixels, for example 200 by 100, in place of the
        // target's measured size.
        return new ImageOptions().override(width, height);
    }

    @NonNull
    @CheckResult
    public static ImageOptions overrideOf(@IntRange(from = 0) int size) {
        // Uses one value for both sides, so 300 gives 300x300.
        return new ImageOptions().override(size);
    }

    @NonNull
    @CheckResult
    public static ImageOptions signatureOf(@NonNull Key signature) {
        // The signature becomes part of the cache key, so a new signature makes the cached entries
        // for the same source miss.
        return new ImageOptions().signature(signature);
    }

    @NonNull
    @CheckResult
    public static ImageOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        // Replaces the default transformations with the one given, for bitmap resources.
        return new ImageOptions().transform(transformation);
    }

    @NonNull
    @CheckResult
    public static <T> ImageOptions option(@NonNull Option<T> option, @NonNull T value) {
        // Stores a value under a typed option key for the decoders and encoders to read.
        return new ImageOptions().set(option, value);
    }

    @NonNull
    @CheckResult
    public static ImageOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        // Restricts the request to decoding into the given resource class.
        return new ImageOptions().decode(resourceClass);
    }

    @NonNull
    @CheckResult
    public static ImageOptions formatOf(@NonNull DecodeFormat format) {
        return new ImageOptions().format(format);
    }

    @NonNull
    @CheckResult
    public static ImageOptions frameOf(@IntRange(from = 0) long frameTimeMicros) {
        // Time in microseconds; 2,000,000 asks for the video frame at two seconds.
        return new ImageOptions().frame(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    public static ImageOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new ImageOptions().downsample(strategy);
    }

    @NonNull
    @CheckResult
    public static ImageOptions timeoutOf(@IntRange(from = 0) int timeout) {
        return new ImageOptions().timeout(timeout);
    }

    @NonNull
    @CheckResult
    public static ImageOptions encodeQualityOf(@IntRange(from = 0, to = 100) int quality) {
        // Compression quality from 0 to 100 used when a bitmap is encoded into the disk cache.
        return new ImageOptions().encodeQuality(quality);
    }

    @NonNull
    @CheckResult
    public static ImageOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new ImageOptions().encodeFormat(format);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions theme(@Nullable Resources.Theme theme) {
        // Theme used to resolve drawable resources such as placeholders.
        return (ImageOptions) super.theme(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions apply(@NonNull RequestOptions options) {
        // Copies the settings made on the other options onto this one.
        return (ImageOptions) super.apply(options);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> ImageOptions optionalTransform(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        // Optional forms are applied when the resource class matches; where it does not match,
        // they are passed over instead of failing the load.
        return (ImageOptions) super.optionalTransform(resourceClass, transformation);
    }

    @SafeVarargs
    @Override
    @NonNull
    @CheckResult
    public final ImageOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Applies the transformations in the order they are passed.
        return (ImageOptions) super.transforms(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (ImageOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions override(int width, int height) {
        return (ImageOptions) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        return (ImageOptions) super.frame(frameTimeMicros);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageOptions) super.encodeFormat(format);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions priority(@NonNull Priority priority) {
        // Sets the load order relative to other pending requests.
        return (ImageOptions) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions format(@NonNull DecodeFormat format) {
        return (ImageOptions) super.format(format);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions signature(@NonNull Key signature) {
        return (ImageOptions) super.signature(signature);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> ImageOptions set(@NonNull Option<T> option, @NonNull T value) {
        return (ImageOptions) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        // Chooses which data, source or transformed, is written to the disk cache.
        return (ImageOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageOptions) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageOptions) super.downsample(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions decode(@NonNull Class<?> resourceClass) {
        return (ImageOptions) super.decode(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> ImageOptions transform(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        // Registers the transformation for one resource class only.
        return (ImageOptions) super.transform(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Lets source loads use an unbounded thread pool.
        return (ImageOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions placeholder(@Nullable Drawable drawable) {
        return (ImageOptions) super.placeholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageOptions) super.optionalTransform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions useAnimationPool(boolean flag) {
        return (ImageOptions) super.useAnimationPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions fallback(@Nullable Drawable drawable) {
        // Drawable shown when the model to load is null.
        return (ImageOptions) super.fallback(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions onlyRetrieveFromCache(boolean flag) {
        // When true, the load fails instead of fetching data that is not already cached.
        return (ImageOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions error(@Nullable Drawable drawable) {
        return (ImageOptions) super.error(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions skipMemoryCache(boolean skip) {
        // When true, the in-memory cache is neither read nor written for this request.
        return (ImageOptions) super.skipMemoryCache(skip);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions placeholder(@DrawableRes int resourceId) {
        return (ImageOptions) super.placeholder(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions clone() {
        // Object.clone keeps the runtime class, so the cast succeeds; the copy is not locked even
        // when the source was locked.
        return (ImageOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions fallback(@DrawableRes int resourceId) {
        return (ImageOptions) super.fallback(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions error(@DrawableRes int resourceId) {
        return (ImageOptions) super.error(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions override(int size) {
        return (ImageOptions) super.override(size);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (ImageOptions) super.encodeQuality(quality);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions disallowHardwareConfig() {
        // Keeps hardware bitmaps out of the decode, for code that needs to read the pixels.
        return (ImageOptions) super.disallowHardwareConfig();
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions timeout(@IntRange(from = 0) int timeout) {
        // Timeout in milliseconds for the network fetch of the source.
        return (ImageOptions) super.timeout(timeout);
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions optionalCenterCrop() {
        // The optional forms skip resource classes that have no matching transformation, while the
        // plain forms such as centerCrop apply theirs.
        return (ImageOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions centerCrop() {
        return (ImageOptions) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions optionalFitCenter() {
        return (ImageOptions) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions fitCenter() {
        return (ImageOptions) super.fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions optionalCenterInside() {
        return (ImageOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions centerInside() {
        return (ImageOptions) super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions optionalCircleCrop() {
        return (ImageOptions) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions circleCrop() {
        return (ImageOptions) super.circleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions dontTransform() {
        return (ImageOptions) super.dontTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public final ImageOptions dontAnimate() {
        return (ImageOptions) super.dontAnimate();
    }

    @Override
    @NonNull
    public final ImageOptions lock() {
        // After locking, any further mutator call throws unless autoClone is also set.
        return (ImageOptions) super.lock();
    }

    @Override
    @NonNull
    public final ImageOptions autoClone() {
        // Locks the options and makes each later mutator return a changed clone, which is what
        // lets the cached factories share one instance.
        return (ImageOptions) super.autoClone();
    }
}
