/*
 * Two view helpers: one thickens a TextView's glyphs by stroking their outlines, and the other
 * forwards ViewPager page selections to a callback.
 */
package app.network;

import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ViewExtensions {

    public static final void setBoldStroke(@NotNull TextView textView, float width) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        TextPaint tp = textView.getPaint();
        if (tp != null) {
            // FILL_AND_STROKE draws the outline over the fill, so the stroke width in pixels adds
            // weight; nothing changes when getPaint returns null.
            tp.setStyle(Paint.Style.FILL_AND_STROKE);
            tp.setStrokeWidth(width);
        }

    }

    public static final void addPageSelectedListener(@NotNull ViewPager pager, @NotNull final Function1<? super Integer, Unit> block) {
        Intrinsics.checkNotNullParameter(pager, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");

        // Each call adds a new listener, so calling twice runs block twice per selection; scroll
        // events are ignored.
        pager.addOnPageChangeListener((ViewPager.OnPageChangeListener)(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int value) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int value) {
                block.invoke(value);
            }
        }));

    }
}
