/*
 * Wraps the library's PhotoView under the app's own package, adding only the constructors for
 * creation from code and from layout inflation.
 */
package com.dornenor.aichat.view.photoview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's zoomable image view (pinch, double-tap and fling), as the PhotoView library gives it.
 */
public class PhotoView extends uk.co.senab.photoview.PhotoView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
