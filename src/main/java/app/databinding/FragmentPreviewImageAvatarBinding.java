/*
 * Holds five views of an image preview layout in final public fields, filled once by the
 * constructor, so a concrete subclass supplies the views and callers read them without any lookup.
 * It declares no variables and leaves all binding work to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Two RTextView tabs, a container, a title and a pager. firstTab and secondTab share a type, so
 * swapping their constructor arguments compiles and only swaps which view each field holds.
 */
public abstract class FragmentPreviewImageAvatarBinding extends ViewDataBinding {
    public final com.ruffian.library.widget.RTextView firstTab;
    public final com.ruffian.library.widget.RTextView secondTab;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView titleView;
    public final androidx.viewpager.widget.ViewPager viewPage2;
    public FragmentPreviewImageAvatarBinding(Object _bindingComponent, View _root,
        int _localFieldCount ,
        com.ruffian.library.widget.RTextView firstTab ,
        com.ruffian.library.widget.RTextView secondTab ,
        androidx.constraintlayout.widget.ConstraintLayout container ,
        android.widget.TextView titleView ,
        androidx.viewpager.widget.ViewPager viewPage2 ) {
        // The parent constructor has to run first. Each view argument is then stored as given with
        // no check, so a null argument leaves a null field.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.container = container;
        this.titleView = titleView;
        this.viewPage2 = viewPage2;
    }
}
