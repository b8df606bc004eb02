/*
 * Narrows the return type of each chainable Glide request call, so a chain started on this builder
 * keeps the GlideRequestBuilder type to the end. Each override passes its arguments unchanged to
 * the superclass and casts the result back. The exception is getDownloadOnlyRequest, which builds
 * a new instance that copies this builder's settings and yields a File. Builders come from the two
 * constructors, and GlideRequestManager.as uses the second one. Every cast holds only while the
 * superclass returns this instance or a clone of it, because cloning keeps the runtime class.
 */
package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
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
 * {@link RequestBuilder} whose chained calls keep returning this type.
 */
@SuppressWarnings("unused")
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

	/**
	 * Starts from another builder's model and request options but switches the result type to
	 * transcodeClass. getDownloadOnlyRequest relies on this to turn any builder into one that
	 * yields File without losing its settings.
	 */
	public GlideRequestBuilder(@NonNull final Class<TranscodeType> transcodeClass, @NonNull final RequestBuilder<?> other) {
		super(transcodeClass, other);
	}

	/**
	 * Creates an empty builder bound to a request manager and context. GlideRequestManager.as
	 * calls it, so builders from that manager start out with this type.
	 */
	public GlideRequestBuilder(@NonNull final Glide glide, @NonNull final RequestManager requestManager, @NonNull final Class<TranscodeType> transcodeClass, @NonNull final Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<File> getDownloadOnlyRequest() {
		// Applies the superclass's download-only options on top of the copied ones. Because apply
		// is overridden below, the chain already returns GlideRequestBuilder and needs no cast.
		return new GlideRequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
	}

	@NonNull
	@SuppressWarnings("unchecked")
	@Override
	public GlideRequestBuilder<TranscodeType> addListener(@Nullable final RequestListener<TranscodeType> listener) {
		// Adds to the listeners already set, unlike listener, which replaces them. This cast, like
		// those below, needs the superclass to return this builder or a copy of the same class; a
		// plain RequestBuilder there would throw ClassCastException.
		return (GlideRequestBuilder<TranscodeType>) super.addListener(listener);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> apply(@NonNull final BaseRequestOptions<?> requestOptions) {
		// Merges requestOptions into this builder's options, and each field that requestOptions
		// sets wins over the current value.
		return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> autoClone() {
		// Once enabled, later option calls change and return a copy instead of this builder. That
		// is why every override casts the returned value rather than returning this.
		return (GlideRequestBuilder<TranscodeType>) super.autoClone();
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> centerCrop() {
		return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> centerInside() {
		return (GlideRequestBuilder<TranscodeType>) super.centerInside();
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> circleCrop() {
		return (GlideRequestBuilder<TranscodeType>) super.circleCrop();
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> clone() {
		// Gives an independent copy, so a shared base builder can be branched per request without
		// settings leaking between branches. The copy keeps this runtime class, which the cast
		// requires.
		return (GlideRequestBuilder<TranscodeType>) super.clone();
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> decode(@NonNull final Class<?> resourceClass) {
		// resourceClass picks the type decoded from the source before it is transcoded to
		// TranscodeType.
		return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> disallowHardwareConfig() {
		return (GlideRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull final DiskCacheStrategy diskCacheStrategy) {
		return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> dontAnimate() {
		return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> dontTransform() {
		return (GlideRequestBuilder<TranscodeType>) super.dontTransform();
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> downsample(@NonNull final DownsampleStrategy strategy) {
		return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
	}

	@NonNull
	@SuppressWarnings("unchecked")
	@Override
	public GlideRequestBuilder<TranscodeType> encodeFormat(@NonNull final Bitmap.CompressFormat format) {
		return (GlideRequestBuilder<TranscodeType>) super.encodeFormat(format);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> encodeQuality(final int quality) {
		return (GlideRequestBuilder<TranscodeType>) super.encodeQuality(quality);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> error(@Nullable final RequestBuilder<TranscodeType> errorBuilder) {
		// errorBuilder runs as a second request only when the main one fails, and null removes it.
		return (GlideRequestBuilder<TranscodeType>) super.error(errorBuilder);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> error(@Nullable final Object errorObject) {
		return (GlideRequestBuilder<TranscodeType>) super.error(errorObject);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> error(@DrawableRes final int resourceId) {
		// This overload and the Drawable one set an image shown on failure, unlike the builder and
		// object forms, which start a second request.
		return (GlideRequestBuilder<TranscodeType>) super.error(resourceId);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> error(@Nullable final Drawable drawable) {
		return (GlideRequestBuilder<TranscodeType>) super.error(drawable);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> fallback(@DrawableRes final int resourceId) {
		// The fallback shows when the model is null, whereas error covers a non-null model whose
		// load fails.
		return (GlideRequestBuilder<TranscodeType>) super.fallback(resourceId);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> fallback(@Nullable final Drawable fallbackDrawable) {
		return (GlideRequestBuilder<TranscodeType>) super.fallback(fallbackDrawable);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> fitCenter() {
		return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> format(@NonNull final DecodeFormat format) {
		return (GlideRequestBuilder<TranscodeType>) super.format(format);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> frame(final long frameTimeMicros) {
		// Selects the frame at frameTimeMicros, in microseconds, when the model is a video.
		return (GlideRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> listener(@Nullable final RequestListener<TranscodeType> listener) {
		// Replaces any listeners added earlier with this one, so null leaves none.
		return (GlideRequestBuilder<TranscodeType>) super.listener(listener);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> load(@Nullable final Bitmap bitmap) {
		// Bitmap and Drawable models are already in memory, so Glide stores nothing for them in
		// the disk cache.
		return (GlideRequestBuilder<TranscodeType>) super.load(bitmap);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> load(@Nullable final Drawable drawable) {
		return (GlideRequestBuilder<TranscodeType>) super.load(drawable);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> load(@Nullable final String string) {
		return (GlideRequestBuilder<TranscodeType>) super.load(string);
	}

	@NonNull
	@Deprecated
	@Override
	public GlideRequestBuilder<TranscodeType> load(@Nullable final URL url) {
		return (GlideRequestBuilder<TranscodeType>) super.load(url);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> load(@Nullable final Uri uri) {
		return (GlideRequestBuilder<TranscodeType>) super.load(uri);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> load(@Nullable final File file) {
		return (GlideRequestBuilder<TranscodeType>) super.load(file);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> load(@RawRes @DrawableRes @Nullable final Integer resourceId) {
		// Resource ids also get a signature tied to the app's version, so a cached result is not
		// reused after an app update.
		return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> load(@Nullable final byte[] model) {
		return (GlideRequestBuilder<TranscodeType>) super.load(model);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> load(@Nullable final Object object) {
		// Generic entry point, where the model loader is chosen by the runtime class of object.
		return (GlideRequestBuilder<TranscodeType>) super.load(object);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> lock() {
		// After locking, any further option call throws IllegalStateException, so a locked builder
		// has to be cloned before it can be changed.
		return (GlideRequestBuilder<TranscodeType>) super.lock();
	}

	@NonNull
	@Override
	public <Y> GlideRequestBuilder<TranscodeType> optionalTransform(@NonNull final Class<Y> resourceClass, @NonNull final Transformation<Y> transformation) {
		// The optional forms skip resource types that have no matching transformation, where
		// transform would fail for them.
		return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass, transformation);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> optionalTransform(@NonNull final Transformation<Bitmap> transformation) {
		return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
		return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
		return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
		return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
		return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> override(final int size) {
		// A single value gives a square target, so 100 means 100x100 pixels. Both forms replace
		// the size that would otherwise be taken from the target view.
		return (GlideRequestBuilder<TranscodeType>) super.override(size);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> override(final int width, final int height) {
		return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> placeholder(@Nullable final Drawable drawable) {
		return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawable);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes final int resourceId) {
		return (GlideRequestBuilder<TranscodeType>) super.placeholder(resourceId);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> theme(@NonNull final Resources.Theme theme) {
		return (GlideRequestBuilder<TranscodeType>) super.theme(theme);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> priority(@NonNull final Priority priority) {
		return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> signature(@NonNull final Key key) {
		// key joins the cache key, so a new key forces a fresh load for the same model.
		return (GlideRequestBuilder<TranscodeType>) super.signature(key);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> sizeMultiplier(final float sizeMultiplier) {
		// Glide rejects values outside 0 to 1. For example, 0.5 on a 200x100 target loads at
		// 100x50.
		return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> skipMemoryCache(final boolean skipMemoryCache) {
		return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> timeout(final int timeout) {
		// timeout is in milliseconds and bounds the fetch of remote data.
		return (GlideRequestBuilder<TranscodeType>) super.timeout(timeout);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> onlyRetrieveFromCache(final boolean onlyRetrieveFromCache) {
		// When true, a cache miss ends in failure instead of fetching the source.
		return (GlideRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> thumbnail(@Nullable final List<RequestBuilder<TranscodeType>> thumbnailRequests) {
		return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequests);
	}

	@NonNull
	@Override
	@SafeVarargs
	public final GlideRequestBuilder<TranscodeType> thumbnail(@Nullable final RequestBuilder<TranscodeType>... thumbnailRequests) {
		// @SafeVarargs on an instance method requires it to be final or private, so this overload
		// alone cannot be overridden further.
		return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequests);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> thumbnail(@Nullable final RequestBuilder<TranscodeType> thumbnailRequest) {
		return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequest);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> thumbnail(final float sizeMultiplier) {
		// Loads the same model at a fraction of the target size as a preview; 0.25 on a 400x400
		// target gives a 100x100 thumbnail.
		return (GlideRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> transition(@NonNull final TransitionOptions<?, ? super TranscodeType> transitionOptions) {
		return (GlideRequestBuilder<TranscodeType>) super.transition(transitionOptions);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> transform(@NonNull final Transformation<Bitmap> transformation) {
		return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> transform(@NonNull final Transformation<Bitmap>... transformations) {
		// The transformations run in the order given, each one working on the previous one's
		// output.
		return (GlideRequestBuilder<TranscodeType>) super.transform(transformations);
	}

	@NonNull
	@Override
	@Deprecated
	public GlideRequestBuilder<TranscodeType> transforms(@NonNull final Transformation<Bitmap>... transformations) {
		return (GlideRequestBuilder<TranscodeType>) super.transforms(transformations);
	}

	@NonNull
	@Override
	public <Y> GlideRequestBuilder<TranscodeType> transform(@NonNull final Class<Y> resourceClass, @NonNull final Transformation<Y> transformation) {
		// Applies transformation only to resources of resourceClass, so non-bitmap resources can
		// have their own transforms.
		return (GlideRequestBuilder<TranscodeType>) super.transform(resourceClass, transformation);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> useAnimationPool(final boolean useAnimationPool) {
		return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(useAnimationPool);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(final boolean useUnlimitedSourceGeneratorsPool) {
		return (GlideRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
	}

	@NonNull
	@Override
	public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull final Option<Y> option, @NonNull final Y value) {
		// Sets an arbitrary decode or encode option, and Y ties the type of value to the option.
		return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
	}
}
