/*
 * Opens the app's screens from anywhere in the UI. Most methods check their required arguments,
 * pack them into a Bundle under fixed keys and pass a fragment class to FragmentNavigator. Every
 * Robot argument goes under "robot" and every CustomRobot under "bean". FragmentNavigator then
 * starts a host activity, a dialog, or a host started for a result. A few methods build Intents
 * directly with CLEAR_TOP and SINGLE_TOP so an existing activity is reused, and openCashier reads
 * and raises a counter kept in ProfileStore. The $default bridges take the singleton as receiver
 * and fill in omitted arguments before delegating.
 */
package app.glide;

import androidx.core.util.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.dornenor.aichat.MainActivity;
import com.dornenor.aichat.R;
import com.dornenor.aichat.data.ArtParamExtra;
import com.dornenor.aichat.data.CustomRobot;
import com.dornenor.aichat.data.Robot;
import com.dornenor.aichat.ui.AboutUsFragment;
import com.dornenor.aichat.ui.ArtChatFragment;
import com.dornenor.aichat.ui.CashierHighFragment;
import com.dornenor.aichat.ui.CashierLowFragment;
import com.dornenor.aichat.ui.ChatFragment;
import com.dornenor.aichat.ui.ChatHistoryFragment;
import com.dornenor.aichat.ui.CollectDetailFragment;
import com.dornenor.aichat.ui.CollectListFragment;
import com.dornenor.aichat.ui.CreateFriendFragment;
import com.dornenor.aichat.ui.CreateFriendFragment2;
import com.dornenor.aichat.ui.CreateFriendFragment3;
import com.dornenor.aichat.ui.CreateFriendFragment4;
import com.dornenor.aichat.ui.EditFriendFragment;
import com.dornenor.aichat.ui.ExploreResultFragment;
import com.dornenor.aichat.ui.HotAvatarFragment;
import com.dornenor.aichat.ui.InputExploreFragment;
import com.dornenor.aichat.ui.PreViewImageListFragment;
import com.dornenor.aichat.ui.SelectLanguageFragment;
import com.dornenor.common.base.HdBaseActivity;
import com.dornenor.common.base.HdBaseFragment;
import com.dornenor.common.base.HdSingleCommonBaseActivity;
import com.dornenor.common.base.HdWebFragment;

import almeZo.AnalyticsLogger;

import almeZo.ProfileStore;

import kotlin.Unit;

import androidx.core.app.ActivityOptionsCompat;

import app.navigation.FragmentNavigator;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Navigator {

    /**
     * Single shared instance, built once by the static initializer when the class loads. Every
     * method of the class is static, so this object serves only as the receiver handed to the
     * $default bridges.
     */
    @NotNull
    public static final Navigator INSTANCE;

    static {
        Navigator navigator = new Navigator();
        INSTANCE = navigator;
    }

    // Default-argument bridges: a set bit in mask means the matching argument takes its default.
    public static void openInputExplore$default(Navigator navigator, HdBaseActivity activity, Robot robot, Long chatMessageId, int mask, Object marker) {
        // Bit 4 marks the third argument. With mask 4 the given id is replaced by null, so
        // openInputExplore writes no chatMessageId key at all.
        navigator.openInputExplore(activity, robot, (mask & 4) != 0 ? null : chatMessageId);
    }

    /**
     * Bit 2 marks the second argument. With mask 2 a new empty Bundle replaces args before it
     * reaches openMainActivity.
     */
    public static void openMainActivity$default(Navigator navigator, Activity activity, Bundle args, int mask, Object marker) {
        navigator.openMainActivity(activity, (mask & 2) != 0 ? new Bundle() : args);
    }

    /**
     * With mask 4 the title becomes the empty string, which still passes openWebPage's non-null
     * check and is stored under "title".
     */
    public static void openWebPage$default(Navigator navigator, Context context, String url, String title, int mask, Object marker) {
        navigator.openWebPage(context, url, (mask & 4) != 0 ? "" : title);
    }

    /**
     * Same default rule as openMainActivity$default: mask 2 swaps in an empty Bundle, then the
     * animated variant runs.
     */
    public static void openMainActivityWithAnimation$default(Navigator navigator, Activity activity, Bundle args, int mask, Object marker) {
        navigator.openMainActivityWithAnimation(activity, (mask & 2) != 0 ? new Bundle() : args);
    }

    /**
     * With mask 4 no callback is passed. The edit screen still opens, but its result is read and
     * then dropped because EditFriendResultCallback finds no listener to call.
     */
    public static void openEditFriend$default(Navigator navigator, HdBaseActivity activity, CustomRobot robot, Function1<? super Robot, Unit> callback, int mask, Object marker) {
        navigator.openEditFriend(activity, robot, (mask & 4) != 0 ? null : callback);
    }

    /**
     * No arguments bundle is built; null and the mask 4 go to FragmentNavigator's defaults-taking
     * variant.
     */
    public static void openCreateFriend(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Class<CreateFriendFragment> cls = CreateFriendFragment.class;
        FragmentNavigator.startFragmentActivityWithDefaults(FragmentNavigator.INSTANCE, context, cls, null, 4, null);
    }

    /**
     * Shown as a dialog rather than in a new host activity. The list is copied into an ArrayList
     * because Bundle.putStringArrayList accepts only that type. index and ratio are stored exactly
     * as given.
     */
    public static void openImagePreview(@NotNull HdBaseActivity context, @NotNull List<String> data, float ratio, int index) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
        Bundle args = new Bundle();
        args.putStringArrayList("data", new ArrayList<>(data));
        args.putInt("index", index);
        args.putFloat("ratio", ratio);
        Unit unit = Unit.INSTANCE;
        Class<PreViewImageListFragment> cls = PreViewImageListFragment.class;
        FragmentNavigator.startDialogFragmentWithDefaults(FragmentNavigator.INSTANCE, context, cls, args, null, null, 24, null);
    }

    /**
     * Opens the same fragment as openDemoFriendCreator. The two calls differ only in the second
     * extra: this one sends "ParamExtra", the other sends "demoIndex".
     */
    public static void openCreateFriendWithParams(@NotNull Context context, @NotNull CustomRobot robot, @NotNull ArtParamExtra paramExtra) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(robot, "robot");
        Intrinsics.checkNotNullParameter(paramExtra, "paramExtra");
        FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
        Bundle args = new Bundle();
        args.putParcelable("bean", robot);
        args.putParcelable("ParamExtra", paramExtra);
        Unit unit = Unit.INSTANCE;
        Class<CreateFriendFragment4> cls = CreateFriendFragment4.class;
        fragmentNavigator.startFragmentActivity(context, cls, args);
    }

    /**
     * Opens the conversation history for a single robot in its own host activity.
     */
    public static void openChatHistory(@NotNull Context context, @NotNull Robot robot) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(robot, "robot");
        FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
        Bundle args = new Bundle();
        args.putParcelable("robot", robot);
        Unit unit = Unit.INSTANCE;
        Class<ChatHistoryFragment> cls = ChatHistoryFragment.class;
        fragmentNavigator.startFragmentActivity(context, cls, args);
    }

    /**
     * Here chatMessageId is a primitive and is always written, unlike openInputExplore, where the
     * key may be absent.
     */
    public static void openExploreResult(@NotNull Context context, long chatMessageId, @NotNull Robot robot) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(robot, "robot");
        FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
        Bundle args = new Bundle();
        args.putLong("chatMessageId", chatMessageId);
        args.putParcelable("robot", robot);
        Unit unit = Unit.INSTANCE;
        Class<ExploreResultFragment> cls = ExploreResultFragment.class;
        fragmentNavigator.startFragmentActivity(context, cls, args);
    }

    public static void openInputExplore(@NotNull HdBaseActivity context, @NotNull Robot robot, @Nullable Long chatMessageId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(robot, "robot");
        FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
        Bundle args = new Bundle();
        args.putParcelable("robot", robot);
        // The key is written only for a non-null id, so the explore screen finds no chatMessageId
        // at all when none was given, rather than a placeholder number.
        if (chatMessageId != null) {
            chatMessageId.longValue();
            args.putLong("chatMessageId", chatMessageId);
        }
        Unit unit = Unit.INSTANCE;
        Class<InputExploreFragment> cls = InputExploreFragment.class;
        FragmentNavigator.startFragmentForResultWithDefaults(FragmentNavigator.INSTANCE, context, cls, args, null, 8, null);
    }

    public static void openCashier(@NotNull Context context, @NotNull String from) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(from, "from");
        // The label is recorded before the branch, so it is logged whichever cashier screen opens.
        AnalyticsLogger.INSTANCE.setHomeTopRightLabel(from);
        ProfileStore profileStore = ProfileStore.INSTANCE;
        // Once the high-price cashier has been shown twice, the low-price one is used instead.
        if (profileStore.getHighPriceTimes() >= 2) {
            Class<CashierLowFragment> cls = CashierLowFragment.class;
            FragmentNavigator.startFragmentActivityWithDefaults(FragmentNavigator.INSTANCE, context, cls, null, 4, null);
        } else {
            Class<CashierHighFragment> cls2 = CashierHighFragment.class;
            FragmentNavigator.startFragmentActivityWithDefaults(FragmentNavigator.INSTANCE, context, cls2, null, 4, null);
            // The counter rises only on the high branch, after that screen is started, so it
            // counts how often the high screen was shown. With 0 stored, the high screen opens and
            // 1 is saved; with 1, it opens again and 2 is saved. From 2 on, every call opens the
            // low screen and the stored value stays 2.
            profileStore.setHighPriceTimes(profileStore.getHighPriceTimes() + 1);
        }
    }

    public static void openHotAvatar(@NotNull Context context, @NotNull CustomRobot robot) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(robot, "robot");
        FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
        Bundle args = new Bundle();
        args.putParcelable("bean", robot);
        Unit unit = Unit.INSTANCE;
        Class<HotAvatarFragment> cls = HotAvatarFragment.class;
        fragmentNavigator.startFragmentActivity(context, cls, args);
    }

    public static void openArtChat(@NotNull Context context, @NotNull Robot robot) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(robot, "robot");
        FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
        Bundle args = new Bundle();
        args.putParcelable("robot", robot);
        Unit unit = Unit.INSTANCE;
        Class<ArtChatFragment> cls = ArtChatFragment.class;
        fragmentNavigator.startFragmentActivity(context, cls, args);
    }

    public static void openChatWithShare(@NotNull HdBaseFragment hdBaseFragment, @NotNull View shareView, @NotNull Robot robot) {
        Intrinsics.checkNotNullParameter(hdBaseFragment, "hdBaseFragment");
        Intrinsics.checkNotNullParameter(shareView, "shareView");
        Intrinsics.checkNotNullParameter(robot, "robot");
        FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
        Bundle args = new Bundle();
        args.putParcelable("robot", robot);
        Unit unit = Unit.INSTANCE;
        Class<ChatFragment> cls = ChatFragment.class;
        // The view is paired with the transition name "share", and the scene animation is built
        // from the fragment's host activity. The chat screen must give its matching view the same
        // transition name for the shared-element animation to run.
        FragmentNavigator.startFragmentFromFragmentWithDefaults(FragmentNavigator.INSTANCE, hdBaseFragment, cls, args, ActivityOptionsCompat.makeSceneTransitionAnimation(hdBaseFragment.getHostActivity(), Pair.create(shareView, "share")), null, 16, null);
    }

    public static void openCreateFriendStep3(@NotNull Context context, @NotNull CustomRobot robot) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(robot, "robot");
        FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
        Bundle args = new Bundle();
        args.putParcelable("bean", robot);
        Unit unit = Unit.INSTANCE;
        Class<CreateFriendFragment3> cls = CreateFriendFragment3.class;
        fragmentNavigator.startFragmentActivity(context, cls, args);
    }

    public static void openWebPage(@NotNull Context context, @NotNull String url, @NotNull String title) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        Unit unit = Unit.INSTANCE;
        Class<HdWebFragment> cls = HdWebFragment.class;
        fragmentNavigator.startFragmentActivity(context, cls, args);
    }

    public static void openLanguageSelect(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Class<SelectLanguageFragment> cls = SelectLanguageFragment.class;
        FragmentNavigator.startFragmentActivityWithDefaults(FragmentNavigator.INSTANCE, context, cls, null, 4, null);
    }

    public static void openMainActivity(@NotNull Activity context, @NotNull Bundle args) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(args, "args");
        Class<MainActivity> cls = MainActivity.class;
        FragmentNavigator.INSTANCE.startActivityWithArgs(context, cls, args);
    }

    public static void openEditFriend(@NotNull HdBaseActivity context, @NotNull CustomRobot robot, @Nullable final Function1<? super Robot, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(robot, "robot");
        FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
        Bundle args = new Bundle();
        args.putParcelable("bean", robot);
        Unit unit = Unit.INSTANCE;
        Class<EditFriendFragment> cls = EditFriendFragment.class;
        // The wrapper turns the raw ActivityResult into the edited Robot before the caller's
        // callback sees it.
        fragmentNavigator.startSingleFragmentForResult(context, cls, args, new EditFriendResultCallback(callback));
    }

    // Hands the edited robot from the result intent to the caller's callback.
    private static final class EditFriendResultCallback extends Lambda implements Function1 {
        /**
         * May be null; the edit screen still runs, and its result is then discarded.
         */
        private final Function1<? super Robot, Unit> callback;

        EditFriendResultCallback(Function1<? super Robot, Unit> callback) {
            // super(1) gives the Lambda base an arity of one, matching the single ActivityResult
            // argument.
            super(1);
            this.callback = callback;
        }

        public final void onActivityResult(@NotNull ActivityResult it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Returns without calling anything unless the screen finished with RESULT_OK and sent
            // back an intent, so a cancelled edit never reaches the callback.
            if (it.getResultCode() != Activity.RESULT_OK || it.getData() == null) {
                return;
            }
            Intent result = it.getData();
            if (result == null) {
                return;
            }
            // The robot is read back under "bean", the same key openEditFriend used to send it. An
            // intent without that extra is ignored.
            final Robot robot = (Robot) result.getParcelableExtra("bean");
            if (robot == null) {
                return;
            }
            Function1<? super Robot, Unit> listener = callback;
            if (listener != null) {
                listener.invoke(robot);
            }
        }

        @Override
        public Object invoke(Object p1) {
            onActivityResult((ActivityResult) p1);
            return Unit.INSTANCE;
        }
    }

    public static void openMainActivityWithAnimation(@NotNull Activity context, @NotNull Bundle args) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(args, "args");
        Class<MainActivity> cls = MainActivity.class;
        FragmentNavigator.INSTANCE.startActivityWithArgs(context, cls, args);
        // overridePendingTransition must follow startActivity directly for the platform to apply
        // the main_in and main_out animations to that start.
        context.overridePendingTransition(R.anim.main_in, R.anim.main_out);
    }

    /**
     * openFriendList and openHome share openMainTab and differ only in the tab constant passed.
     */
    public static void openFriendList(@NotNull Activity context) {
        openMainTab(context, MainActivity.TAB_FRIEND);
    }

    public static void openHome(@NotNull Activity context) {
        openMainTab(context, MainActivity.TAB_HOME);
    }

    // Brings the running MainActivity back to the top, closing the screens above it, on that tab.
    private static void openMainTab(Activity context, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(MainActivity.KEY_TAB, tab);
        // With both flags, an existing MainActivity in the task receives this intent through
        // onNewIntent instead of being recreated, so the tab must be read there as well. If no
        // instance exists, a new one starts with the tab extra.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Returns an edited friend to its editor (the single EditFriend host below), closing the screens
     * above it; the editor takes the robot from the new intent's "bean".
     */
    public static void openChatAfterCreate(@NotNull Activity context, @NotNull CustomRobot robot) {
        Intent intent = new Intent(context, HdSingleCommonBaseActivity.class);
        intent.putExtra("KEY_FRAGMENT_NAME", EditFriendFragment.class.getName());
        intent.putExtra("bean", robot);
        // CLEAR_TOP matches by activity component, not by extras, so whichever
        // HdSingleCommonBaseActivity already sits in the task is reused, whatever fragment it
        // hosts. The fragment name extra plays no part in choosing that instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Needs only the message id; no robot is sent.
     */
    public static void openCollectDetail(@NotNull Context context, long messageId) {
        Intrinsics.checkNotNullParameter(context, "context");
        FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
        Bundle args = new Bundle();
        args.putLong("messageId", messageId);
        Unit unit = Unit.INSTANCE;
        Class<CollectDetailFragment> cls = CollectDetailFragment.class;
        fragmentNavigator.startFragmentActivity(context, cls, args);
    }

    /**
     * Same target as openChatWithShare, but started without a shared-element transition.
     */
    public static void openChat(@NotNull Context context, @NotNull Robot robot) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(robot, "robot");
        FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
        Bundle args = new Bundle();
        args.putParcelable("robot", robot);
        Unit unit = Unit.INSTANCE;
        Class<ChatFragment> chatFragment = ChatFragment.class;
        fragmentNavigator.startFragmentActivity(context, chatFragment, args);
    }

    public static void openCreateFriendStep2(@NotNull Context context, @NotNull CustomRobot robot) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(robot, "robot");
        FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
        Bundle args = new Bundle();
        args.putParcelable("bean", robot);
        Unit unit = Unit.INSTANCE;
        Class<CreateFriendFragment2> cls = CreateFriendFragment2.class;
        fragmentNavigator.startFragmentActivity(context, cls, args);
    }

    /**
     * Opens an argument-free screen the same way openCreateFriend does.
     */
    public static void openAboutUs(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Class<AboutUsFragment> cls = AboutUsFragment.class;
        FragmentNavigator.startFragmentActivityWithDefaults(FragmentNavigator.INSTANCE, context, cls, null, 4, null);
    }

    /**
     * Opens an argument-free screen the same way openCreateFriend does.
     */
    public static void openCollectList(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Class<CollectListFragment> cls = CollectListFragment.class;
        FragmentNavigator.startFragmentActivityWithDefaults(FragmentNavigator.INSTANCE, context, cls, null, 4, null);
    }

    public static void openDemoFriendCreator(@NotNull Context context, @NotNull CustomRobot robot, int demoIndex) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(robot, "robot");
        FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
        Bundle args = new Bundle();
        args.putParcelable("bean", robot);
        // demoIndex is stored as given, beside the robot under "bean".
        args.putInt("demoIndex", demoIndex);
        Unit unit = Unit.INSTANCE;
        Class<CreateFriendFragment4> cls = CreateFriendFragment4.class;
        fragmentNavigator.startFragmentActivity(context, cls, args);
    }

}
