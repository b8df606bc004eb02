/*
 * Draws the value indicator over a thumb of a vertical range seek bar, with its text optionally
 * rotated. The constructor reads the text mode from styled attributes. drawIndicator then uses
 * drawVerticalText or defers to the inherited drawing. drawVerticalText sizes the box and draws an
 * arrow when no bitmap is set. It then shifts the box to stay near the progress ends, fills it,
 * and draws the text turned about its centre.
 */
package app.rangeseek.attr;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.VerticalRangeSeekBar;

public class VerticalIndicatorDrawer extends IndicatorDrawer {
    /**
     * A value of 1 selects drawVerticalText and is the default when the attribute is absent; any
     * other value uses the inherited drawing.
     */
    public int textMode;
    public VerticalRangeSeekBar seekBar;

    public VerticalIndicatorDrawer(RangeSeekBar view, AttributeSet attrs, boolean isLeft) {
        super(view, attrs, isLeft);
        readAttributes(attrs);
        seekBar = (VerticalRangeSeekBar) view;
    }

    private void readAttributes(AttributeSet attrs) {
        try {
            // If reading fails before the value is stored, textMode keeps 0, so the inherited
            // drawing is used.
            final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, RangeSeekBarAttrs.verticalSeekBarStyleable);
            textMode = typedArray.getInt(RangeSeekBarAttrs.verticalSeekBarTextMode, 1);
            typedArray.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void drawIndicator(Canvas canvas, Paint paint, String progressStr) {
        if (progressStr == null) {
            return;
        }
        if (textMode == 1) {
            drawVerticalText(canvas, paint, progressStr);
        } else {
            super.drawIndicator(canvas, paint, progressStr);
        }
    }

    public void drawVerticalText(Canvas canvas, Paint paint, String text) {
        // The background colour is set first so the arrow and box share it; the text colour
        // replaces it only after both are drawn.
        paint.setTextSize(getIndicatorTextSize());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getIndicatorBackgroundColor());

        int textLength = text.length();
        paint.getTextBounds(text, 0, textLength, textBounds); // calculate the text rect.
        //calculate the indicator rect.
        int drawWidth = getIndicatorPaddingLeft() + getIndicatorPaddingRight() + textBounds.height();
        if (getIndicatorWidth() > drawWidth) {
            drawWidth = getIndicatorWidth();
        }
        int drawHeight = getIndicatorPaddingTop() + getIndicatorPaddingBottom() + textBounds.width();
        if (getIndicatorHeight() > drawHeight) {
            drawHeight = getIndicatorHeight();
        }
        // The box is centred on the thumb and placed above it, raised further by the thumb offset
        // and indicator margin.
        indicatorRect.left = thumbWidth / 2 - drawWidth / 2;
        indicatorRect.top = thumbHeight - drawHeight - thumbOffset - getIndicatorMargin();
        indicatorRect.right = indicatorRect.left + drawWidth;
        indicatorRect.bottom = indicatorRect.top + drawHeight;

        // draw arrow
        if (indicatorBitmap == null) {
            // The arrow is a triangle whose tip sits under the thumb centre at the box bottom; for
            // a 40 px thumb and arrow size 6 the base runs from 14 to 26. The box is then raised
            // by the arrow size so the arrow sits below it.
            int side = thumbWidth / 2;
            int arrowLeft = side - getIndicatorArrowSize();
            int arrowBottom = indicatorRect.bottom - getIndicatorArrowSize();
            int arrowRight = side + getIndicatorArrowSize();
            indicatorArrowPath.reset();
            indicatorArrowPath.moveTo(side, indicatorRect.bottom);
            indicatorArrowPath.lineTo(arrowLeft, arrowBottom);
            indicatorArrowPath.lineTo(arrowRight, arrowBottom);
            indicatorArrowPath.close();
            canvas.drawPath(indicatorArrowPath, paint);

            indicatorRect.bottom -= getIndicatorArrowSize();
            indicatorRect.top -= getIndicatorArrowSize();
        }

        //draw background rect.
        int detPx = 0, detLeftPx = 0, detRightPx = 0;
        // detLeftPx is 1 dp plus half the box width, minus the thumb's distance along the progress
        // and the progress left edge. A positive result shifts the box right: 3 + 20 - 10 - 0 = 13
        // for a 40 px box at 5% of a 200 px bar with 1 dp = 3 px.
        if ((detLeftPx = (detPx = SeekBarUtils.dpToPx(getContext(), 1f)) + indicatorRect.width() / 2 - (int) (rangeSeekBar.getProgressWidth() * currPercent) - rangeSeekBar.getProgressLeft()) > 0) {
            indicatorRect.left += detLeftPx;
            indicatorRect.right += detLeftPx;
        } else if ((detRightPx = detPx + indicatorRect.width() / 2 - (int) (rangeSeekBar.getProgressWidth() * (1f - currPercent)) - rangeSeekBar.getProgressPaddingRight()) > 0) {
            indicatorRect.left -= detRightPx;
            indicatorRect.right -= detRightPx;
        }

        if (indicatorBitmap != null) {
            SeekBarUtils.drawBitmap(canvas, paint, indicatorBitmap, indicatorRect);
        } else {
            if (getIndicatorRadius() > 0) {
                canvas.drawRoundRect(new RectF(indicatorRect), getIndicatorRadius(), getIndicatorRadius(), paint);
            } else {
                canvas.drawRect(indicatorRect, paint);
            }
        }
        //draw indicator text
        int textLeft = indicatorRect.left + (indicatorRect.width() - textBounds.width()) / 2 + getIndicatorPaddingLeft() - getIndicatorPaddingRight();
        int textBottom = indicatorRect.bottom - (indicatorRect.height() - textBounds.height()) / 2 + getIndicatorPaddingTop() - getIndicatorPaddingBottom();
        paint.setColor(getIndicatorTextColor());
        // The pivot is the text's centre so the turned text stays over the box.
        float angleCentreX = textLeft + textBounds.width() / 2f;
        float angleCentreY = textBottom - textBounds.height() / 2f;

        // rotate the text around its centre according to the bar orientation
        int angle = 0;
        // Orientation 1 turns the text 90 degrees and 2 turns it -90; other values leave it level.
        if (textMode == 1) {
            if (seekBar.getOrientation() == 1) {
                angle = 90;
            } else if (seekBar.getOrientation() == 2) {
                angle = -90;
            }
        }
        if (angle != 0) {
            canvas.rotate(angle, angleCentreX, angleCentreY);
        }
        canvas.drawText(text, textLeft, textBottom, paint);
        // Undoing the rotation leaves the canvas as it was for drawing after this call.
        if (angle != 0) {
            canvas.rotate(-angle, angleCentreX, angleCentreY);
        }
    }
}
