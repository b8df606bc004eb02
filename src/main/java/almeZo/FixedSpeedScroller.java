package almeZo;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;

/**
 * Scroller that always scrolls with a fixed duration; it is installed into a ViewPager through reflection.
 */
public final class FixedSpeedScroller extends Scroller {
    /**
     * Milliseconds, used for every scroll; can be changed before a scroll starts.
     */
    public int duration;

    public FixedSpeedScroller(@NotNull Context context) {
        // The interpolator starts slowly and speeds up.
        super(context, new AccelerateInterpolator());
        this.duration = 200;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // The four-argument form is routed to the fixed duration as well.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    // The requested duration is ignored in favour of the fixed one
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    public final void replaceViewPagerScroller(@NotNull ViewPager viewPager) {
        try {
            // Looked up by the name given here; if no such field exists, the exception is printed
            // and the pager keeps its own scroller.
            Field viewPagerField = ViewPager.class.getDeclaredField("mScroller");
            viewPagerField.setAccessible(true);
            viewPagerField.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
