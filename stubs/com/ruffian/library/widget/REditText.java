// Stand-in for RWidgetHelper (com.ruffian.library.widget), which no registry serves: the view over its
// framework/AppCompat parent, drawn and handled by the parent.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Skips the real view's corner, border and state-colour attributes.
 */
public class REditText extends AppCompatEditText {
    public REditText(Context context) {
        super(context);
    }

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public REditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
