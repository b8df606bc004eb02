/*
 * Abstract binding that holds a title, an avatar image, a description and a subtitle view, plus a
 * public mRobot field. A subclass's setter fills that field and getRobot reads it back.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RobotInfoBaseBinding extends ViewDataBinding {
    // views
    public final me.grantland.widget.AutofitTextView titleText;
    public final android.widget.ImageView avatarImage;
    public final me.grantland.widget.AutofitTextView descText;
    public final me.grantland.widget.AutofitTextView subtitleText;
    // variables
    public com.dornenor.aichat.data.Robot mRobot;

    public RobotInfoBaseBinding(Object bindingComponent, View root, int localFieldCount
        , me.grantland.widget.AutofitTextView titleText
        , android.widget.ImageView avatarImage
        , me.grantland.widget.AutofitTextView descText
        , me.grantland.widget.AutofitTextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.descText = descText;
        this.subtitleText = subtitleText;
    }
    /**
     * Returns whatever was last stored in mRobot, which is null until a subclass sets a robot.
     */
    public com.dornenor.aichat.data.Robot getRobot() {
        return mRobot;
    }

}
