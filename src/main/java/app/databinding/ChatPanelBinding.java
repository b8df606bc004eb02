/*
 * Base for the chat panel binding. It keeps final references to twelve views, among them buttons,
 * three frames, several texts, a cover image and a RecyclerView, which a subclass constructor
 * supplies once. It declares no variables and no binding logic, and it passes the component, root
 * and local field count to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatPanelBinding extends ViewDataBinding {

    public final android.widget.ImageButton closeButton;
    public final com.ruffian.library.widget.RFrameLayout cardFrame;
    public final com.ruffian.library.widget.RFrameLayout bottomFrame;
    public final android.widget.TextView titleText;
    public final com.ruffian.library.widget.RFrameLayout infoFrame;
    public final com.ruffian.library.widget.RTextView confirmText;
    public final android.widget.ImageView coverImage;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.ruffian.library.widget.RTextView priceText;
    public final com.ruffian.library.widget.RTextView nameText;
    public final android.widget.TextView tipText;
    public final com.ruffian.library.widget.RTextView actionText;

    /**
     * Views are matched purely by position. Three RFrameLayouts and four RTextViews share types,
     * so swapping two of them in a subclass call still compiles and only shows up at run time as
     * the wrong view being used.
     */
    public ChatPanelBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton closeButton
        , com.ruffian.library.widget.RFrameLayout cardFrame
        , com.ruffian.library.widget.RFrameLayout bottomFrame
        , android.widget.TextView titleText
        , com.ruffian.library.widget.RFrameLayout infoFrame
        , com.ruffian.library.widget.RTextView confirmText
        , android.widget.ImageView coverImage
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.ruffian.library.widget.RTextView priceText
        , com.ruffian.library.widget.RTextView nameText
        , android.widget.TextView tipText
        , com.ruffian.library.widget.RTextView actionText
    ) {
        // Java requires this call first, and every view field is final and assigned only below it.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.cardFrame = cardFrame;
        this.bottomFrame = bottomFrame;
        this.titleText = titleText;
        this.infoFrame = infoFrame;
        this.confirmText = confirmText;
        this.coverImage = coverImage;
        this.recyclerView = recyclerView;
        this.priceText = priceText;
        this.nameText = nameText;
        this.tipText = tipText;
        this.actionText = actionText;
    }
}
