/*
 * A Glide transformation that builds a new bitmap of the output size. Its upper three quarters
 * show the source's upper three quarters, scaled to fit. Its lower quarter shows the lower quarter
 * of a radius-25 StackBlur copy of the source. The disk cache key depends only on the class name.
 */
package almeZo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import org.jetbrains.annotations.NotNull;

public final class ReflectionTransformation extends BitmapTransformation {

    /**
     * Returns the fully qualified class name, which updateDiskCacheKey uses as the key text.
     */
    @NotNull
    public final String getClassName() {
        String name = ReflectionTransformation.class.getName();
        return name;
    }

    // Keeps the top three quarters of the image and draws a blurred copy over the bottom quarter.
    @Override
    @NotNull
    public Bitmap transform(@NotNull BitmapPool pool, @NotNull Bitmap toTransform, int outWidth, int outHeight) {
        // For outHeight 400, y = 300, so rows 0 to 299 get the sharp part and rows 300 to 399 get
        // the blurred part.
        int y = (int) (outHeight * 3.0F / 4);
        Bitmap bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Rect dstRect = new Rect(0, 0, outWidth, y);
        // The source rect covers the matching top part of the source, scaled to the output size.
        int srcY = (int) (toTransform.getHeight() * 3.0F / 4);
        Rect srcRect = new Rect(0, 0, toTransform.getWidth(), srcY);
        canvas.drawBitmap(toTransform, srcRect, dstRect, null);
        // The blur is applied to the whole source, not only to the strip that is drawn from it.
        Bitmap newBitmap = StackBlur.stackBlur(toTransform, 25);
        Rect newRect = new Rect(0, y, outWidth, outHeight);
        Rect newSrcRect = new Rect(0, (int) (newBitmap.getHeight() * 3.0F / 4), newBitmap.getWidth(), newBitmap.getHeight());
        canvas.drawBitmap(newBitmap, newSrcRect, newRect, null);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NotNull MessageDigest messageDigest) {
        // Every instance writes the same bytes, so all instances share one disk cache key.
        String key = this.getClassName();
        Charset charset = CHARSET;
        byte[] bytes = key.getBytes(charset);
        messageDigest.update(bytes);
    }
}
