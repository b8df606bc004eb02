/*
 * Pages RobotItemFragment instances over a robot list as if the list repeated forever, mapping
 * each pager position back onto the list by remainder.
 */
package app.chat.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dornenor.aichat.data.Robot;
import com.dornenor.aichat.ui.RobotItemFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class RobotPagerAdapter extends FragmentStatePagerAdapter {

    @NotNull
    public final List<Robot> robots;

    // Practically endless paging; positions wrap around the list in getRobot.
    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    public RobotPagerAdapter(@NotNull Fragment fragment, @NotNull List<Robot> list) {
        // With this behavior only the current fragment reaches the resumed state.
        super(fragment.getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        robots = list;
    }

    @NotNull
    public final Robot getRobot(int position) {
        // For three robots, position 7 gives 7 % 3 = 1; an empty list makes the remainder throw
        // ArithmeticException.
        int size = position % robots.size();
        return robots.get(size);
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        return RobotItemFragment.Companion.newInstance(getRobot(position));
    }
}
