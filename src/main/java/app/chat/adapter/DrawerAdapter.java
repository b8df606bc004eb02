/*
 * A drawer list adapter that shows each Robot as an icon with a label. It relies on
 * DataBindingItemAdapter for inflation and binding, and only fills in the icon image and label
 * text.
 */
package app.chat.adapter;

import adapter.DataBindingItemAdapter;
import android.text.TextUtils;
import android.widget.ImageView;

import app.databinding.IconTextBinding;
import com.dornenor.aichat.R;
import com.dornenor.aichat.data.Robot;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerAdapter extends DataBindingItemAdapter<Robot, IconTextBinding> {
    @Override
    public int getCount() {
        // Fixed at two rows whatever the data held, so positions 0 and 1 must have items to bind.
        return 2;
    }

    public DrawerAdapter() {
        super(R.layout.adapter_drawer);
    }

    @Override
    public void bindItem(@NotNull IconTextBinding iconTextBinding, @NotNull Robot robot, int i, int i2) {
        Intrinsics.checkNotNullParameter(iconTextBinding, "dataBinding");
        Intrinsics.checkNotNullParameter(robot, "data");
        ImageView imageView = iconTextBinding.iconView;
        Intrinsics.checkNotNullExpressionValue(imageView, "dataBinding.ivCover");
        robot.loadRobotImage(imageView);
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to getTitle.
        if (TextUtils.isEmpty(robot.getTitleStr())) {
            iconTextBinding.labelView.setText(robot.getTitle());
        } else {
            iconTextBinding.labelView.setText(robot.getTitleStr());
        }
    }
}
