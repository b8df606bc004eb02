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
        // The mask 16383 sets all 14 argument bits, so every Robot field takes its Kotlin default.
        setItem(new Robot(0, 0, 0, 0, 0, 0, null, 0, null, false, null, null, null, null, 16383, null));
    }

    @Override
    public void bindItem(@NotNull RobotBindingBase robotBindingBase, @NotNull Robot robot, int i, int i2) {
        Intrinsics.checkNotNullParameter(robotBindingBase, "dataBinding");
        Intrinsics.checkNotNullParameter(robot, "data");
    }
}
