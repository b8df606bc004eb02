/*
 * Scales each ViewPager page uniformly by its distance from the centre.
 */
package transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * The home carousel's page transformer: the pages beside the current one are drawn smaller.
 */
public final class PageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        // Position 0 gives 1.0, ±0.5 gives 0.925, and any |position| of 1 or more is capped at
        // 0.85.
        float scale = 1f - 0.15f * Math.min(1f, Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
