/*
 * Checks the launch path. SplashActivity, built from the launcher intent, must finish within one
 * second of main-looper time. The MainActivity intent it started is then built by hand, because
 * Robolectric only records started activities. The main screen's ViewPager must hold six pages and
 * open on TAB_HOME. Clicking the bottom bar's chat tab must switch to TAB_CHAT and mark the tab
 * selected, and Navigator.openFriendList's intent, once delivered, must switch to TAB_FRIEND.
 */
package com.dornenor.aichat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.glide.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppShellTest {

    /** Launcher → splash (no ad) → MainActivity with its six tabs; taps and new intents switch pages. */
    @Test
    public void launchShowsMainScreenWithSixTabs() throws Exception {
        stubserver.BackendStub.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<?> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.get().isFinishing());

        Intent main = null;
        // All started intents are drained, and the last one naming MainActivity is kept.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(MainActivity.class.getName())) main = next;
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        MainActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.view_page);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(MainActivity.TAB_HOME, pager.getCurrentItem());

        // The home page has a btn_chat of its own; the tab is the bottom bar's.
        View chatTab = activity.findViewById(R.id.ll_bottom).findViewById(R.id.btn_chat);
        chatTab.performClick();
        assertEquals(MainActivity.TAB_CHAT, pager.getCurrentItem());
        assertTrue(chatTab.isSelected());

        Navigator.openFriendList(activity);
        // The intent reaches the existing activity through newIntent rather than a new instance,
        // so the same pager must change page.
        controller.newIntent(shadowOf(app).getNextStartedActivity());
        assertEquals(MainActivity.TAB_FRIEND, pager.getCurrentItem());
    }
}
