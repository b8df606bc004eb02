/*
 * Starts endless attention animations on a view and returns the running animator so the caller can
 * cancel it; neither method stops an animator already running on the view.
 */
package almeZo;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatorHelper {

    @NotNull
    public static final AnimatorHelper INSTANCE = new AnimatorHelper();

    @NotNull
    public static ObjectAnimator startShake(@NotNull View target) {
        Intrinsics.checkNotNullParameter(target, "target");
        // The keyframes swing 25 px right and left twice, then 15 px and 6 px, and end at 0, so
        // each 1200 ms cycle damps out and restarts from rest.
        ObjectAnimator anim = ObjectAnimator.ofFloat(target, "translationX",
                0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f);
        // -1 is ValueAnimator.INFINITE, so the animation repeats until the returned animator is
        // cancelled.
        anim.setRepeatCount(-1);
        anim.setDuration(1200L);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();
        Intrinsics.checkNotNullExpressionValue(anim, "anim");
        return anim;
    }

    @NotNull
    public static ObjectAnimator startPulse(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Both axes shrink to 80% at mid-cycle and grow back, so each 1000 ms cycle ends at the
        // original scale; the 100 ms start delay applies only before the first cycle.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.8f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.8f, 1.0f));
        Intrinsics.checkNotNullExpressionValue(anim, "ofPropertyValuesHolder(view, scaleX, scaleY)");
        anim.setDuration(1000L);
        anim.setRepeatCount(-1);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setStartDelay(100L);
        anim.start();
        return anim;
    }
}
