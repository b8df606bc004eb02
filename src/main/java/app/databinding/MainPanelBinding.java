/*
 * Gives a subclass typed access to a panel's title and subtitle texts, icon, Lottie animation and
 * four container layouts, each stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public abstract class MainPanelBinding extends ViewDataBinding {
    public final RTextView titleText;
    public final LottieAnimationView animationView;
    public final RTextView subtitleText;
    public final RImageView iconImage;
    public final LinearLayout tipsContainer;
    public final LinearLayout bottomContainer;
    public final RFrameLayout frameContainer;
    public final RLinearLayout rowContainer;

    /**
     * The Lottie view is the last constructor argument even though its field is declared second;
     * the containers keep their parameter order: tips, bottom, frame, then row.
     */
    public MainPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RTextView titleText, RTextView subtitleText, RImageView iconImage, LinearLayout tipsContainer,
        LinearLayout bottomContainer, RFrameLayout frameContainer, RLinearLayout rowContainer,
        LottieAnimationView lottieAnimationView) {
        // Passes the binding component, root and local field count on to ViewDataBinding before
        // any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.tipsContainer = tipsContainer;
        this.bottomContainer = bottomContainer;
        this.frameContainer = frameContainer;
        this.rowContainer = rowContainer;
        this.animationView = lottieAnimationView;
    }
}
