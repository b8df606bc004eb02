/*
 * A single-item adapter that shows a static bottom layout, using a fresh Robot only as the
 * placeholder item.
 */
package app.chat.adapter;

import adapter.DataBindingItemAdapter;
import app.databinding.RobotBindingBase;
import com.dornenor.aichat.R;
import com.dornenor.aichat.data.Robot;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class MainBottomAdapter extends DataBindingItemAdapter<Robot, RobotBindingBase> {
    public MainBottomAdapter() {
        super(R.layout.adapter_main_bottom);
        setItem(new Robot());
    }

    @Override
    public void bindItem(@NotNull RobotBindingBase robotBindingBase, @NotNull Robot robot, int i, int i2) {
        Intrinsics.checkNotNullParameter(robotBindingBase, "dataBinding");
        // The data is not bound, so the layout's look does not depend on the Robot.
        Intrinsics.checkNotNullParameter(robot, "data");
    }
}
