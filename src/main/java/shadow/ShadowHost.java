/*
 * Lets a component take a shadow drawable, report whether it has one, and set padding.
 */
package shadow;

import android.graphics.drawable.Drawable;

public interface ShadowHost {
    void setShadowDrawable(Drawable shadow);

    boolean hasShadow();

    void setPadding(int left, int top, int right, int bottom);
}
