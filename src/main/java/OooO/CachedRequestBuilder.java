/*
 * Narrows Glide's RequestBuilder so that every chained option, listener, thumbnail, transition and
 * load call declared here returns CachedRequestBuilder instead of the base type, letting a caller
 * keep chaining without casts. Each override calls the superclass method and casts its result. The
 * cast succeeds when the base method returns this builder or a clone of it, since Object.clone
 * keeps the runtime class, and it throws ClassCastException if a plain RequestBuilder comes back.
 * The class declares no fields, so all options live in inherited state. getDownloadOnlyRequest
 * uses the copying constructor so download-only loads keep the subclass type too.
 */
package OooO;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * RequestBuilder whose chained calls return this type.
 *
 * @param <TranscodeType>
 */
public class CachedRequestBuilder<TranscodeType>  extends RequestBuilder<TranscodeType> {
    /**
     * Starts a new builder producing transcodeClass from the other builder's Glide context, model
     * and options; getDownloadOnlyRequest below calls it with File.class.
     */
    public CachedRequestBuilder(@NonNull Class<TranscodeType>    transcodeClass,
                               @NonNull RequestBuilder<?> other) {
        super(transcodeClass,other);
    }

    /**
     * Creates an empty builder bound to one Glide instance, request manager and context; only
     * builders made through these constructors get the narrowed return types that the casts rely
     * on.
     */
    public CachedRequestBuilder(@NonNull Glide glide,
                               @NonNull RequestManager requestManager,
                               @NonNull Class<TranscodeType> transcodeClass,
                               @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Sets a whole request to run if this one fails, with its own model and options; passing null
     * removes any error request.
     */
    @Override
    @NonNull
    public CachedRequestBuilder<TranscodeType> error(
            @Nullable RequestBuilder<TranscodeType> errorRequestBuilder) {
        return (CachedRequestBuilder<TranscodeType>) super.error(errorRequestBuilder);
    }

    /**
     * Builds the error request from a copy of this builder's setup loaded with another model, so
     * only the model differs from the main request; a null model removes the error request.
     */
    @Override
    @NonNull
    @CheckResult
    public CachedRequestBuilder<TranscodeType> error(Object model) {
        return (CachedRequestBuilder<TranscodeType>) super.error(model);
    }

    /**
     * Chooses the resource class to decode into, such as Bitmap or GifDrawable, before it is
     * transcoded to TranscodeType.
     */
    @Override
    @NonNull
    @CheckResult
    public CachedRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (CachedRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    /**
     * Shows this drawable resource when the load fails; unlike the two overloads above, it is a
     * plain option and not a separate request.
     */
    @Override
    @NonNull
    @CheckResult
    public CachedRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
        return (CachedRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    /**
     * Appends to the listeners already set, so several can observe one load; listener() below
     * replaces them instead.
     */
    @Override
    @NonNull
    @CheckResult
    public CachedRequestBuilder<TranscodeType> addListener(
            @Nullable RequestListener<TranscodeType> requestListener) {
        return (CachedRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * Merges the given options into this builder, where a value set in requestOptions overrides
     * the same setting made earlier. The option methods below are shorthands for applying one
     * setting, which is why they point here.
     */
    @Override
    @NonNull
    @CheckResult
    public CachedRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (CachedRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @NonNull
    @CheckResult
    @Deprecated
    @Override
    public CachedRequestBuilder<TranscodeType> transforms(
            @NonNull Transformation<Bitmap>... transformations) {
        // transform(Transformation...) below takes the same arguments.
        return (CachedRequestBuilder<TranscodeType>) super.transforms(transformations);
    }

    /**
     * Returns a copy of this request builder.
     */
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> clone() {
        // The cast is valid because cloning keeps the runtime class, so a chain like
        // clone().load(x) keeps the narrowed type and leaves this builder unchanged.
        return (CachedRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Scales the target size before loading: 0.5 for a 400x200 view loads at 200x100. The
        // annotation limits the value to 0 through 1.
        return (CachedRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        // Orders this load against others waiting in Glide's executors; higher priority loads
        // start first.
        return (CachedRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> error(@Nullable Drawable errorDrawable) {
        // Drawable shown when the load fails; null clears the setting.
        return (CachedRequestBuilder<TranscodeType>) super.error(errorDrawable);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
        // Shown when the model is null; without a fallback, the error drawable is used, and
        // without that the placeholder.
        return (CachedRequestBuilder<TranscodeType>) super.fallback(drawable);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (CachedRequestBuilder<TranscodeType>) super.fallback(resourceId);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        // Drawable shown while the load is in progress.
        return (CachedRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (CachedRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> disallowHardwareConfig() {
        // Keeps decoded bitmaps out of Bitmap.Config.HARDWARE, which matters when pixels must be
        // read or drawn in software.
        return (CachedRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> diskCacheStrategy(
            @NonNull DiskCacheStrategy diskCacheStrategy) {
        // Chooses what goes to the disk cache: nothing, the source data, the transformed result,
        // or both.
        return (CachedRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        // true makes this load neither read from nor write to the in-memory cache.
        return (CachedRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> override(int width, int height) {
        // Loads at this pixel size instead of the view's size; override(300, 200) decodes for a
        // 300x200 target.
        return (CachedRequestBuilder<TranscodeType>) super.override(width, height);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> override(int size) {
        // Square form: override(300) equals override(300, 300).
        return (CachedRequestBuilder<TranscodeType>) super.override(size);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        // Adds a key to the cache key, so changing the signature makes earlier cached results
        // miss.
        return (CachedRequestBuilder<TranscodeType>) super.signature(signature);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @CheckResult
    @NonNull
    @Override
    public CachedRequestBuilder<TranscodeType> timeout(@IntRange(from = 0) int timeout) {
        // Timeout in milliseconds read by the fetchers that support it; the annotation requires 0
        // or more.
        return (CachedRequestBuilder<TranscodeType>) super.timeout(timeout);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> optionalCircleCrop() {
        // The optional form crops only resource types it can transform and leaves others as they
        // are; circleCrop below requires the transformation to apply.
        return (CachedRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> circleCrop() {
        return (CachedRequestBuilder<TranscodeType>) super.circleCrop();
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> encodeQuality(
            @IntRange(from = 0, to = 100) int quality) {
        // Quality from 0 to 100 used when bitmaps are compressed for the disk cache.
        return (CachedRequestBuilder<TranscodeType>) super.encodeQuality(quality);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        // Compression format for those same encoded bitmaps.
        return (CachedRequestBuilder<TranscodeType>) super.encodeFormat(format);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long value) {
        // Selects the video frame at this time in microseconds when the model is a video.
        return (CachedRequestBuilder<TranscodeType>) super.frame(value);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public <Y> CachedRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // Stores a typed option under its Option key; decoders and encoders that know the option
        // read it, others ignore it.
        return (CachedRequestBuilder<TranscodeType>) super.set(option, value);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        // Decides how the source is scaled down during decoding relative to the target size,
        // before any transformation runs.
        return (CachedRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> format(@NonNull DecodeFormat format) {
        // Preferred bitmap config; RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888, halving
        // memory.
        return (CachedRequestBuilder<TranscodeType>) super.format(format);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> fitCenter() {
        // Fits the image inside the target while keeping its aspect ratio: a 1000x500 image in a
        // 200x200 target becomes 200x100.
        return (CachedRequestBuilder<TranscodeType>) super.fitCenter();
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> optionalFitCenter() {
        return (CachedRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> centerInside() {
        // Like fitCenter but never enlarges: a 100x50 image in a 200x200 target stays 100x50.
        return (CachedRequestBuilder<TranscodeType>) super.centerInside();
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> optionalCenterInside() {
        return (CachedRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> centerCrop() {
        // Fills the target and cuts off the overflow: 1000x500 into 200x200 scales to 400x200 and
        // keeps the middle 200x200.
        return (CachedRequestBuilder<TranscodeType>) super.centerCrop();
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> optionalCenterCrop() {
        // Optional forms apply only where a transformation fits the decoded type and leave other
        // types untouched instead of failing.
        return (CachedRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> transform(
            @NonNull Transformation<Bitmap> transformation) {
        // Replaces earlier transformations with this one for bitmaps and for drawables built from
        // bitmaps.
        return (CachedRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> transform(
            @NonNull Transformation<Bitmap>... transformations) {
        // Runs the transformations in order as one combined transformation; with a single element
        // it matches the overload above.
        return (CachedRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public <Y> CachedRequestBuilder<TranscodeType> transform(@NonNull Class<Y> resourceClass,
                                                           @NonNull Transformation<Y> transformation) {
        // Registers a transformation for one resource class only; if the decoded resource cannot
        // be transformed this way, the load fails.
        return (CachedRequestBuilder<TranscodeType>) super.transform(resourceClass, transformation);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public <Y> CachedRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass,
                                                                   @NonNull Transformation<Y> transformation) {
        // Same registration, but a resource that cannot be transformed is left as decoded.
        return (CachedRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass,
                transformation);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> optionalTransform(
            @NonNull Transformation<Bitmap> transformation) {
        return (CachedRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> dontTransform() {
        // Removes all transformations, including ones set by earlier calls or by applied options.
        return (CachedRequestBuilder<TranscodeType>) super.dontTransform();
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> dontAnimate() {
        // Shows animated results such as GIFs without animating them; the placeholder-to-result
        // transition is set separately through transition().
        return (CachedRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @Override
    public CachedRequestBuilder<TranscodeType> lock() {
        // Freezes the options, after which changes throw IllegalStateException unless autoClone is
        // on; it returns this builder itself, so @CheckResult is absent.
        return (CachedRequestBuilder<TranscodeType>) super.lock();
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @Override
    public CachedRequestBuilder<TranscodeType> autoClone() {
        // Locks this builder and makes each later change act on a clone, so the original stays
        // reusable and every chain gets its own copy.
        return (CachedRequestBuilder<TranscodeType>) super.autoClone();
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Lets source fetching run on an unbounded executor instead of the default bounded one.
        return (CachedRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool( flag);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        // Runs this load's work on Glide's animation executor.
        return (CachedRequestBuilder<TranscodeType>) super.useAnimationPool( flag);
    }

    /**
     * @see #apply(BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        // When true, a resource missing from both memory and disk caches fails the load instead of
        // being fetched.
        return (CachedRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    /**
     * Replaces all listeners with this one, and null clears them; addListener after this call adds
     * more.
     */
    @Override
    @NonNull
    @CheckResult
    public CachedRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (CachedRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    /**
     * Runs the given request alongside the main one and shows its result until the main one
     * finishes; null removes it.
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (CachedRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    /**
     * Several thumbnail requests, given priority in list order; a null or empty list removes them.
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> thumbnailRequests) {
        return (CachedRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequests);
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final CachedRequestBuilder<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType>... thumbnailRequests) {
        return (CachedRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequests);
    }

    /**
     * Loads the same model at this fraction of the target size as a thumbnail; 0.1 with a 500x500
     * target loads 50x50 first.
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        return (CachedRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * Sets how the view changes from placeholder to result, for example a cross-fade.
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (CachedRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * A Bitmap is already decoded, so the base load turns disk caching off for it.
     */
    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (CachedRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        // The base load also turns disk caching off for an in-memory Drawable.
        return (CachedRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> load(@Nullable String string) {
        // The string is handled as a URL, file path or URI by Glide's registered loaders.
        return  (CachedRequestBuilder<TranscodeType>) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return  (CachedRequestBuilder<TranscodeType>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> load(@Nullable File file) {
        return    (CachedRequestBuilder<TranscodeType>) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // The base method adds a cache signature derived from the app's context, so cached
        // resource images change with it.
        return   (CachedRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Deprecated
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> load(@Nullable URL url) {
        return  (CachedRequestBuilder<TranscodeType>) super.load(url);
    }


    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> load(@Nullable byte[] model) {
        // Byte arrays skip both disk and memory caches unless those settings were already chosen
        // on this builder.
        return  (CachedRequestBuilder<TranscodeType>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // Accepts any model that a registered ModelLoader handles; the typed overloads above add
        // defaults for their types.
        return  (CachedRequestBuilder<TranscodeType>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        // Theme used when decoding drawable resources, so theme attributes inside them resolve.
        return  (CachedRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestBuilder<File> getDownloadOnlyRequest() {
        // apply is overridden above to return this type, so no cast is needed;
        // DOWNLOAD_ONLY_OPTIONS from the base class fetch source data into the disk cache at low
        // priority without using the memory cache.
        return new CachedRequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }
}
