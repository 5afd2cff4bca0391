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
 * The named public methods cast superclass results back to ImageOptions, so chained calls keep
 * this type. The single-letter overrides route the superclass entry points to those named methods.
 */
public final class ImageOptions extends RequestOptions implements Cloneable {
    /**
     * Shared instances, each created on the first call of its factory and returned unchanged
     * afterwards.
     */
    private static ImageOptions noTransformOptions;
    private static ImageOptions noAnimationOptions;
    private static ImageOptions circleCropOptions;
    private static ImageOptions fitCenterOptions;
    private static ImageOptions centerInsideOptions;
    private static ImageOptions centerCropOptions;

    @NonNull
    @CheckResult
    public static ImageOptions centerCrop() {
        if (centerCropOptions == null) {
            // lock() runs last, before the instance is stored. Every caller then receives this
            // same object, so no caller should modify it in place.
            centerCropOptions = new ImageOptions().centerCropCopy().lock();
        }
        return centerCropOptions;
    }

    @NonNull
    @CheckResult
    public static ImageOptions centerInside() {
        if (centerInsideOptions == null) {
            centerInsideOptions = new ImageOptions().centerCropLocked().lock();
        }
        return centerInsideOptions;
    }

    @NonNull
    @CheckResult
    public static ImageOptions fitCenter() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new ImageOptions().fitCenterCopy().lock();
        }
        return fitCenterOptions;
    }

    @NonNull
    @CheckResult
    public static ImageOptions circleCrop() {
        if (circleCropOptions == null) {
            circleCropOptions = new ImageOptions().circleCropLocked().lock();
        }
        return circleCropOptions;
    }

    @NonNull
    @CheckResult
    public static ImageOptions noAnimation() {
        if (noAnimationOptions == null) {
            noAnimationOptions = new ImageOptions().noAnimationLocked().lock();
        }
        return noAnimationOptions;
    }

    @NonNull
    @CheckResult
    public static ImageOptions noTransform() {
        if (noTransformOptions == null) {
            noTransformOptions = new ImageOptions().noTransformLocked().lock();
        }
        return noTransformOptions;
    }

    @NonNull
    @CheckResult
    public static ImageOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Factories that take arguments build a new instance on every call. Results vary with the
        // argument, so nothing is cached.
        return new ImageOptions().setSizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    public static ImageOptions override(@IntRange(from = 0) int width, @IntRange(from = 0) int height) {
        // Both dimensions must be zero or more, per the annotations.
        return new ImageOptions().setOverride(width, height);
    }

    @NonNull
    @CheckResult
    public static ImageOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        // The frame time is in microseconds. For example, 1.5 s is 1,500,000.
        return new ImageOptions().setFrame(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    public static ImageOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return new ImageOptions().setEncodeFormat(format);
    }

    @NonNull
    @CheckResult
    public static ImageOptions priority(@NonNull Priority priority) {
        return new ImageOptions().setPriority(priority);
    }

    @NonNull
    @CheckResult
    public static ImageOptions format(@NonNull DecodeFormat format) {
        return new ImageOptions().setFormat(format);
    }

    @NonNull
    @CheckResult
    public static ImageOptions option(@NonNull Key option) {
        return new ImageOptions().setOption(option);
    }

    @NonNull
    @CheckResult
    public static <T> ImageOptions option(@NonNull Option<T> option, @NonNull T value) {
        return new ImageOptions().setOption(option, value);
    }

    @NonNull
    @CheckResult
    public static ImageOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return new ImageOptions().setDiskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    public static ImageOptions downsample(@NonNull DownsampleStrategy strategy) {
        return new ImageOptions().setDownsample(strategy);
    }

    @NonNull
    @CheckResult
    public static ImageOptions decode(@NonNull Class<?> resourceClass) {
        return new ImageOptions().setDecode(resourceClass);
    }

    @NonNull
    @CheckResult
    public static ImageOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return new ImageOptions().dontTransform(transformation);
    }

    @NonNull
    @CheckResult
    public static ImageOptions placeholder(@Nullable Drawable drawable) {
        return new ImageOptions().fallbackDrawable(drawable);
    }

    @NonNull
    @CheckResult
    public static ImageOptions skipMemoryCache(boolean skipMemoryCache) {
        return new ImageOptions().disallowHardwareConfig(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    public static ImageOptions error(@Nullable Drawable drawable) {
        return new ImageOptions().signatureDrawable(drawable);
    }

    @NonNull
    @CheckResult
    public static ImageOptions placeholderRes(@DrawableRes int placeholderRes) {
        return new ImageOptions().setPlaceholderRes(placeholderRes);
    }

    @NonNull
    @CheckResult
    public static ImageOptions errorRes(@DrawableRes int errorRes) {
        return new ImageOptions().setErrorRes(errorRes);
    }

    @NonNull
    @CheckResult
    public static ImageOptions timeout(@IntRange(from = 0) int value) {
        return new ImageOptions().setTimeout(value);
    }

    @NonNull
    @CheckResult
    public static ImageOptions retries(@IntRange(from = 0) int retries) {
        return new ImageOptions().setRetries(retries);
    }

    @NonNull
    @CheckResult
    public static ImageOptions quality(@IntRange(from = 0, to = 100) int quality) {
        // Quality ranges from 0 to 100 inclusive.
        return new ImageOptions().setQuality(quality);
    }

    /**
     * Each override below and its named counterpart form a pair. The override calls the named
     * method, and the named method calls the super version. Calling the unqualified name there
     * would loop back into the override.
     */
    @Override
    @NonNull
    @CheckResult
    public RequestOptions a(@Nullable Resources.Theme p1) {
        return theme(p1);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions a(@NonNull RequestOptions p1) {
        return apply(p1);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions a(@NonNull Class p1, @NonNull Transformation p2) {
        return transform(p1, p2);
    }

    @SafeVarargs
    @Override
    @NonNull
    @CheckResult
    public final RequestOptions a(@NonNull Transformation... p1) {
        return transforms(p1);
    }

    @CheckResult
    public final ImageOptions copy() {
        // This must call super.g(). An unqualified g() is overridden to call copy() and would
        // recurse until the stack overflows.
        ImageOptions che = ((ImageOptions) super.g());
        return che;
    }

    @NonNull
    @CheckResult
    public final ImageOptions dontTransformCopy() {
        return ((ImageOptions) super.k());
    }

    @NonNull
    @CheckResult
    public final ImageOptions dontAnimateCopy() {
        return ((ImageOptions) super.l());
    }

    @NonNull
    @CheckResult
    public final ImageOptions fitCenterCopy() {
        return ((ImageOptions) super.m());
    }

    @NonNull
    @CheckResult
    public final ImageOptions centerInsideCopy() {
        return ((ImageOptions) super.n());
    }

    @NonNull
    @CheckResult
    public final ImageOptions centerCropCopy() {
        return ((ImageOptions) super.o());
    }

    @NonNull
    @CheckResult
    public final ImageOptions circleCropCopy() {
        return ((ImageOptions) super.p());
    }

    @NonNull
    @CheckResult
    public final ImageOptions centerCropLocked() {
        return ((ImageOptions) super.q());
    }

    @NonNull
    @CheckResult
    public final ImageOptions centerInsideLocked() {
        return ((ImageOptions) super.r());
    }

    @NonNull
    @CheckResult
    public final ImageOptions circleCropLocked() {
        return ((ImageOptions) super.s());
    }

    @NonNull
    @CheckResult
    public final ImageOptions noAnimationLocked() {
        return ((ImageOptions) super.t());
    }

    @NonNull
    @CheckResult
    public final ImageOptions noTransformLocked() {
        return ((ImageOptions) super.u());
    }

    @NonNull
    public final ImageOptions copyUnlocked() {
        return ((ImageOptions) super.v());
    }

    @NonNull
    public final ImageOptions lock() {
        return ((ImageOptions) super.w());
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions b(@FloatRange(from = 0.0, to = 1.0) float p1) {
        return setSizeMultiplier(p1);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions b(int p1, int p2) {
        return setOverride(p1, p2);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions b(@IntRange(from = 0) long p1) {
        return setFrame(p1);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions b(@NonNull Bitmap.CompressFormat p1) {
        return setEncodeFormat(p1);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions b(@NonNull Priority p1) {
        return setPriority(p1);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions b(@NonNull DecodeFormat p1) {
        return setFormat(p1);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions b(@NonNull Key p1) {
        return setOption(p1);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions b(@NonNull Option p1, @NonNull Object p2) {
        // Raw Option with an Object value, so the value type is not checked against the option.
        return setOption(p1, p2);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions b(@NonNull DiskCacheStrategy p1) {
        return setDiskCacheStrategy(p1);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions b(@NonNull Transformation p1) {
        return dontTransform(p1);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions b(@NonNull DownsampleStrategy p1) {
        return setDownsample(p1);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions b(@NonNull Class p1) {
        return setDecode(p1);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions b(@NonNull Class p1, @NonNull Transformation p2) {
        return setTransform(p1, p2);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions b(boolean p1) {
        return dontAnimate(p1);
    }

    @NonNull
    @CheckResult
    public final ImageOptions theme(@Nullable Resources.Theme p1) {
        // This must be super.a(p1). An unqualified a(Theme) calls theme() and would recurse
        // without end.
        return (ImageOptions) super.a(p1);
    }

    @NonNull
    @CheckResult
    public final ImageOptions apply(@NonNull RequestOptions p1) {
        return (ImageOptions) super.a(p1);
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    public final ImageOptions transforms(@NonNull Transformation<Bitmap>... p1) {
        return (ImageOptions) super.a(p1);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions c(@Nullable Drawable p1) {
        return fallbackDrawable(p1);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions c(@NonNull Transformation p1) {
        return optionalTransform(p1);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions c(boolean p1) {
        return useAnimationPool(p1);
    }

    @NonNull
    @CheckResult
    public final <T> ImageOptions transform(@NonNull Class<T> p1, @NonNull Transformation<T> p2) {
        return (ImageOptions) super.a(p1, p2);
    }

    /**
     * Returns copy() rather than calling Object.clone(). The declared CloneNotSupportedException
     * is never thrown by this body.
     */
    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions d(@Nullable Drawable p1) {
        return fallbackResource(p1);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions d(boolean p1) {
        return useUnlimitedSourceGeneratorsPool(p1);
    }

    @NonNull
    @CheckResult
    public final ImageOptions setSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The multiplier must lie in [0.0, 1.0]. For example, 0.5 asks for half the size.
        return (ImageOptions) super.b(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    public final ImageOptions setOverride(int width, int height) {
        return (ImageOptions) super.b(width, height);
    }

    @NonNull
    @CheckResult
    public final ImageOptions setFrame(@IntRange(from = 0) long frameTimeMicros) {
        return (ImageOptions) super.b(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    public final ImageOptions setEncodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageOptions) super.b(format);
    }

    @NonNull
    @CheckResult
    public final ImageOptions setPriority(@NonNull Priority priority) {
        return (ImageOptions) super.b(priority);
    }

    @NonNull
    @CheckResult
    public final ImageOptions setFormat(@NonNull DecodeFormat format) {
        return (ImageOptions) super.b(format);
    }

    @NonNull
    @CheckResult
    public final ImageOptions setOption(@NonNull Key option) {
        return (ImageOptions) super.b(option);
    }

    @NonNull
    @CheckResult
    public final <T> ImageOptions setOption(@NonNull Option<T> option, @NonNull T value) {
        return (ImageOptions) super.b(option, value);
    }

    @NonNull
    @CheckResult
    public final ImageOptions setDiskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (ImageOptions) super.b(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    public final ImageOptions setDownsample(@NonNull DownsampleStrategy strategy) {
        return (ImageOptions) super.b(strategy);
    }

    @NonNull
    @CheckResult
    public final ImageOptions setDecode(@NonNull Class<?> resourceClass) {
        return (ImageOptions) super.b(resourceClass);
    }

    @NonNull
    @CheckResult
    public final <T> ImageOptions setTransform(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        return (ImageOptions) super.b(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions e(@Nullable Drawable p1) {
        return signatureDrawable(p1);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions e(boolean p1) {
        return disallowHardwareConfig(p1);
    }

    @NonNull
    @CheckResult
    public final ImageOptions dontTransform(@NonNull Transformation<Bitmap> p1) {
        return (ImageOptions) super.b(p1);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions f(@DrawableRes int p1) {
        return setPlaceholderRes(p1);
    }

    @NonNull
    @CheckResult
    public final ImageOptions optionalTransform(@NonNull Transformation<Bitmap> p1) {
        return (ImageOptions) super.c(p1);
    }

    /**
     * Both g overloads return values that pass through copy() or setFallbackRes. Only the argument
     * count tells them apart.
     */
    @Override
    @CheckResult
    public RequestOptions g() {
        return copy();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions g(@DrawableRes int p1) {
        return setFallbackRes(p1);
    }

    @NonNull
    @CheckResult
    public final ImageOptions dontAnimate(boolean flag) {
        return (ImageOptions) super.b(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions h(@DrawableRes int p1) {
        return setErrorRes(p1);
    }

    @NonNull
    @CheckResult
    public final ImageOptions fallbackDrawable(@Nullable Drawable drawable) {
        return (ImageOptions) super.c(drawable);
    }

    @NonNull
    @CheckResult
    public final ImageOptions useAnimationPool(boolean flag) {
        return (ImageOptions) super.c(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions i(int p1) {
        return setTimeout(p1);
    }

    @NonNull
    @CheckResult
    public final ImageOptions fallbackResource(@Nullable Drawable drawable) {
        return (ImageOptions) super.d(drawable);
    }

    @NonNull
    @CheckResult
    public final ImageOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (ImageOptions) super.d(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions j(@IntRange(from = 0, to = 100) int p1) {
        return setQuality(p1);
    }

    @NonNull
    @CheckResult
    public final ImageOptions signatureDrawable(@Nullable Drawable drawable) {
        return (ImageOptions) super.e(drawable);
    }

    @NonNull
    @CheckResult
    public final ImageOptions disallowHardwareConfig(boolean flag) {
        return (ImageOptions) super.e(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions k() {
        return dontTransformCopy();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions k(@IntRange(from = 0) int p1) {
        return setRetries(p1);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions l() {
        return dontAnimateCopy();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions m() {
        return fitCenterCopy();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions n() {
        return centerInsideCopy();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions o() {
        return centerCropCopy();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions p() {
        return circleCropCopy();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions q() {
        return centerCropLocked();
    }

    @NonNull
    @CheckResult
    public final ImageOptions setPlaceholderRes(@DrawableRes int resourceId) {
        return (ImageOptions) super.f(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions r() {
        return centerInsideLocked();
    }

    @NonNull
    @CheckResult
    public final ImageOptions setFallbackRes(@DrawableRes int resourceId) {
        return (ImageOptions) super.g(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions s() {
        return circleCropLocked();
    }

    @NonNull
    @CheckResult
    public final ImageOptions setErrorRes(@DrawableRes int resourceId) {
        return (ImageOptions) super.h(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions t() {
        return noAnimationLocked();
    }

    @NonNull
    @CheckResult
    public final ImageOptions setTimeout(int value) {
        return (ImageOptions) super.i(value);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions u() {
        return noTransformLocked();
    }

    @NonNull
    @CheckResult
    public final ImageOptions setQuality(@IntRange(from = 0, to = 100) int value) {
        return (ImageOptions) super.j(value);
    }

    @Override
    @NonNull
    public RequestOptions v() {
        return copyUnlocked();
    }

    @NonNull
    @CheckResult
    public final ImageOptions setRetries(@IntRange(from = 0) int value) {
        return (ImageOptions) super.k(value);
    }

    @Override
    @NonNull
    public RequestOptions w() {
        return lock();
    }
}
