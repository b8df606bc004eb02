/*
 * Makes the request builders from this manager GlideRequestBuilder instances, so chains begun with
 * load, as, asBitmap and the rest keep the narrowed type. Only as creates a builder directly; the
 * other methods forward to the superclass and cast, which holds because the superclass creates its
 * builders through as. setRequestOptions wraps incoming options in GlideRequestOptions before
 * storing them. The methods that change defaults return this manager, so calls on it can be
 * chained.
 */
package app.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * {@link RequestManager} that hands out {@link GlideRequestBuilder} instances.
 */
@SuppressWarnings("unused")
public class GlideRequestManager extends RequestManager {

	public GlideRequestManager(@NonNull final Glide glide, @NonNull final Lifecycle lifecycle, @NonNull final RequestManagerTreeNode treeNode, @NonNull final Context context) {
		// The superclass ties the requests it starts to lifecycle and treeNode.
		super(glide, lifecycle, treeNode, context);
	}

	@NonNull
	@Override
	public synchronized GlideRequestManager setDefaultRequestOptions(@NonNull final RequestOptions requestOptions) {
		// Replaces the default options outright, whereas applyDefaultRequestOptions merges into
		// the current ones.
		return (GlideRequestManager) super.setDefaultRequestOptions(requestOptions);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<File> download(@Nullable final Object model) {
		// Produces a File-typed request for model. The cast depends on the superclass building it
		// through as.
		return (GlideRequestBuilder<File>) super.download(model);
	}

	@NonNull
	@Override
	public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull final Class<ResourceType> resourceClass) {
		// glide and context are superclass fields. Each call makes a fresh builder, so requests
		// started from here share no builder state.
		return new GlideRequestBuilder<>(this.glide, this, resourceClass, this.context);
	}

	@NonNull
	@Override
	public synchronized GlideRequestManager applyDefaultRequestOptions(@NonNull final RequestOptions requestOptions) {
		return (GlideRequestManager) super.applyDefaultRequestOptions(requestOptions);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<Drawable> asDrawable() {
		return (GlideRequestBuilder<Drawable>) super.asDrawable();
	}

	@NonNull
	@Override
	public GlideRequestBuilder<File> asFile() {
		return (GlideRequestBuilder<File>) super.asFile();
	}

	@NonNull
	@Override
	public GlideRequestBuilder<Bitmap> asBitmap() {
		return (GlideRequestBuilder<Bitmap>) super.asBitmap();
	}

	@NonNull
	@Override
	public GlideRequestBuilder<File> downloadOnly() {
		return (GlideRequestBuilder<File>) super.downloadOnly();
	}

	@SuppressLint("RestrictedApi")
	@Override
	public void setRequestOptions(@NonNull final RequestOptions requestOptions) {
		// wrap plain options so the stored options are always the app's own options type
		final RequestOptions tmpRequestOptions = requestOptions instanceof GlideRequestOptions //
				? requestOptions
				: new GlideRequestOptions().apply(requestOptions);
		// Options that are already of that type are stored as passed, without being wrapped again.
		super.setRequestOptions(tmpRequestOptions);
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequestBuilder<GifDrawable> asGif() {
		return (GlideRequestBuilder<GifDrawable>) super.asGif();
	}

	@CheckResult
	@NonNull
	@Override
	public GlideRequestManager addDefaultRequestListener(@NonNull final RequestListener<Object> listener) {
		// The listener becomes a default for requests this manager starts afterwards.
		return (GlideRequestManager) super.addDefaultRequestListener(listener);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable final String string) {
		// Each load overload acts as asDrawable().load(...), so its result is typed to Drawable
		// and picks up the manager's default options.
		return (GlideRequestBuilder<Drawable>) super.load(string);
	}

	@Deprecated
	@NonNull
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable final URL url) {
		return (GlideRequestBuilder<Drawable>) super.load(url);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable final Uri uri) {
		return (GlideRequestBuilder<Drawable>) super.load(uri);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable final File file) {
		return (GlideRequestBuilder<Drawable>) super.load(file);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<Drawable> load(@DrawableRes @RawRes @Nullable final Integer resourceId) {
		return (GlideRequestBuilder<Drawable>) super.load(resourceId);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable final byte[] model) {
		return (GlideRequestBuilder<Drawable>) super.load(model);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable final Object model) {
		// Object models go to whichever registered loader handles their runtime class.
		return (GlideRequestBuilder<Drawable>) super.load(model);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable final Bitmap bitmap) {
		return (GlideRequestBuilder<Drawable>) super.load(bitmap);
	}

	@NonNull
	@Override
	public GlideRequestBuilder<Drawable> load(@Nullable final Drawable drawable) {
		return (GlideRequestBuilder<Drawable>) super.load(drawable);
	}
}
