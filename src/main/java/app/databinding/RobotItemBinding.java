/*
 * Base for a robot item binding. It keeps final references to an avatar image and two autofit
 * texts for description and name, set once through the constructor, plus a public robot field that
 * getRobot returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.data.Robot;

public abstract class RobotItemBinding extends ViewDataBinding {

    public final android.widget.ImageView avatarView;
    public final me.grantland.widget.AutofitTextView descText;
    public final me.grantland.widget.AutofitTextView nameText;

    public RobotItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView avatarView
        , me.grantland.widget.AutofitTextView descText
        , me.grantland.widget.AutofitTextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.descText = descText;
        this.nameText = nameText;
    }

    // Getters and Binding methods.

    public Robot getRobot() {
        // Returns whatever was last assigned to the public field, or null if nothing has been
        // assigned.
        return robot;
    }

    public Robot robot;

}
