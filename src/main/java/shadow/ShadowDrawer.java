/*
 * Paints soft shadows that fade from one fill color. setColor derives three alpha levels of that
 * color. drawEdge fades a rectangle with a vertical linear gradient, and drawCorner fades a pie
 * slice with a radial gradient, which can be clipped around its inner wedge. Both draw methods
 * apply the given matrix inside a save/restore pair and change the RectF they are passed.
 */
package shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

public class ShadowDrawer {
    /**
     * These gradient arrays are static, so every instance shares them, and each draw call rewrites
     * them before building its shader.
     */
    public static final int[] colors;
    public static final float[] stops;
    public static final int[] radialColors;
    public static final float[] radialStops;

    static {
        colors = new int[3];
        stops = new float[]{0f, 0.5f, 1f};
        radialColors = new int[4];
        radialStops = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    }

    public final Path path;
    public final Paint fillPaint;
    public final Paint shadowPaint;
    public final Paint edgePaint;
    public Paint pathPaint;
    public int colorStart;
    public int colorMid;
    public int colorEnd;

    public ShadowDrawer() {
        this(Color.BLACK);
    }

    public ShadowDrawer(@ColorInt int fillColor) {
        path = new Path();
        fillPaint = new Paint();
        pathPaint = new Paint();

        setColor(fillColor);
        pathPaint.setColor(Color.TRANSPARENT);

        shadowPaint = new Paint(Paint.DITHER_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);

        edgePaint = new Paint(shadowPaint);

    }

    public Paint getFillPaint() {
        return fillPaint;
    }

    public void drawEdge(Canvas canvas, Matrix matrix, RectF bounds, int size) {

        // Together with the offset below, this moves the top up by size and leaves the bottom
        // where it was; for example, top 10, bottom 20 and size 5 become top 5, bottom 20.
        bounds.bottom += size;
        bounds.offset(0, -size);

        colors[0] = colorStart;
        colors[1] = colorMid;
        colors[2] = colorEnd;

        // The gradient runs from the top (colorStart, alpha 0) to the bottom (colorEnd), passing
        // colorMid halfway.
        edgePaint.setShader(new LinearGradient(
                bounds.left, bounds.top, bounds.left, bounds.bottom,
                colors,
                stops,
                Shader.TileMode.CLAMP));

        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(bounds, edgePaint);
        canvas.restore();
    }

    public void setColor(int fillColor) {
        // Alphas are out of 255, so the darkest shade is about 27% opaque and the middle shade
        // about 8%.
        colorEnd = ColorUtils.setAlphaComponent(fillColor, 68);
        colorMid = ColorUtils.setAlphaComponent(fillColor, 20);
        colorStart = ColorUtils.setAlphaComponent(fillColor, 0);
        fillPaint.setColor(colorEnd);
    }

    public void drawCorner(Canvas canvas, Matrix matrix, RectF bounds, int size, float startAngle, float endAngle) {
        // A negative sweep skips the cutout and reverses the gradient
        final boolean emulateFill = endAngle < 0;
        if (emulateFill) {
            radialColors[0] = Color.TRANSPARENT;
            radialColors[1] = colorStart;
            radialColors[2] = colorMid;
            radialColors[3] = colorEnd;
        } else {
            path.rewind();
            path.moveTo(bounds.centerX(), bounds.centerY());
            path.arcTo(bounds, startAngle, endAngle);
            path.close();

            // A negative inset grows the bounds by size on every side, so the fade sits outside
            // the cut-out wedge.
            bounds.inset(-size, -size);

            radialColors[0] = Color.TRANSPARENT;
            radialColors[1] = colorEnd;
            radialColors[2] = colorMid;
            radialColors[3] = colorStart;
        }
        float radius = bounds.width() / 2f;
        // Zero or negative width yields no valid radius, so nothing is drawn.
        if (radius <= 0)
            return;

        // Keeps the gradient transparent inside the shadow ring; for example, radius 20 and size 5
        // give stops 0.75 and 0.875.
        float startRatio = 1 - (size / radius);
        radialStops[1] = startRatio;
        radialStops[2] = startRatio + ((1 - startRatio) / 2f);

        RadialGradient gradient = new RadialGradient(
                bounds.centerX(), bounds.centerY(),
                radius,
                radialColors, radialStops,
                Shader.TileMode.CLAMP);

        shadowPaint.setShader(gradient);

        canvas.save();
        canvas.concat(matrix);
        canvas.scale(1, bounds.height() / bounds.width()); // stretch the circular gradient to the bounds' aspect ratio
        if (!emulateFill) {
            // Excludes the inner wedge so the shadow paints only the ring around it.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, pathPaint);
        }
        // endAngle is used as the sweep here, and true draws a wedge through the center.
        canvas.drawArc(bounds, startAngle, endAngle, true, shadowPaint);
        canvas.restore();
    }
}
