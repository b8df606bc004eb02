/*
 * Keeps final references to the seven views of a robot item (name, info layout, avatar, action
 * layout, Lottie loading view, status and description) plus a mutable robot field. The constructor
 * takes the views once from a subclass. The robot field is only readable through getRobot, and
 * nothing in this class sets it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.data.Robot;

public abstract class RobotBinding extends ViewDataBinding {
    public final com.ruffian.library.widget.RTextView nameView;
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.ImageView avatarView;
    public final android.widget.LinearLayout actionLayout;
    public final com.airbnb.lottie.LottieAnimationView loadingView;
    public final android.widget.TextView statusView;
    public final android.widget.TextView descriptionView;
    /**
     * Public and left null until outside code assigns it.
     */
    public Robot robot;
    public RobotBinding(Object _bindingComponent, View _root,
        int _localFieldCount ,
        com.ruffian.library.widget.RTextView nameView ,
        android.widget.LinearLayout infoLayout ,
        android.widget.ImageView avatarView ,
        android.widget.LinearLayout actionLayout ,
        com.airbnb.lottie.LottieAnimationView loadingView ,
        android.widget.TextView statusView ,
        android.widget.TextView descriptionView ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.infoLayout = infoLayout;
        this.avatarView = avatarView;
        this.actionLayout = actionLayout;
        this.loadingView = loadingView;
        this.statusView = statusView;
        this.descriptionView = descriptionView;
    }
    /**
     * Returns the field exactly as last assigned, which is null if it was never set.
     */
    public Robot getRobot() {
        return robot;
    }
}
