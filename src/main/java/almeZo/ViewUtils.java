package almeZo;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dornenor.aichat.R;

import adapter.ClickThrottle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Static view helpers; only setViewSelected accepts a null view.
 */
public class ViewUtils {

    /**
     * Draws the text with a stroke so that it looks bold. Passing {@code false} leaves the paint unchanged.
     */
    public static void setTextBold(TextView view, boolean isBold) {
        if (isBold) {
            view.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
            // The stroke thickens the glyphs; the change stays on the view's paint for later
            // draws.
            view.getPaint().setStrokeWidth(2);
        }
    }

    /**
     * Sets the selected state of the view; a null view is ignored.
     *
     * @param selected {@code true} to set the view as selected.
     */
    public static void setViewSelected(View view, boolean selected) {
        if (view != null) {
            view.setSelected(selected);
        }
    }

    /**
     * Shows the view, or hides it with {@link View#GONE}.
     */
    public static void setViewVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs block with the view on click; a click within ClickThrottle's interval of the last one
     * is ignored.
     */
    public static <T extends View> void onClick(T view, Function1<? super T, Unit> block) {
        ClickThrottle throttle = new ClickThrottle(() -> block.invoke(view));
        view.setOnClickListener(v -> throttle.invokeIfNotThrottled());
    }

    /**
     * Sets the strike-through flag on the text paint. Passing {@code false} leaves the paint unchanged.
     */
    public static void setStrikeThrough(TextView tv, boolean isStrikeThru) {
        if (isStrikeThru)
            tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Always switches the paint to fill and stroke, so any width above zero thickens the text.
     */
    public static void setTextStrokeWidth(TextView tv, int width) {
        tv.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tv.getPaint().setStrokeWidth(width);
    }

    /**
     * Shows the placeholder while loading, center-crops, and loads a 0.6-scale thumbnail alongside
     * the full image.
     */
    public static void loadImage(ImageView iv, String url) {
        new StringBuilder().append("setImageUrl() called with: iv = [], url = [").append(url).append("]");
        RequestBuilder<Drawable> requestBuilder = Glide.with(iv).load(url)
                .placeholder(R.mipmap.icon_image_placeholde);
        requestBuilder.centerCrop().thumbnail(0.6f).into(iv);
    }


}
