/*
 * Opens fragments by launching a host activity that carries the fragment's class name under
 * KEY_FRAGMENT_NAME together with the caller's args, then applies a slide transition. The
 * result-returning variants hand the intent and callback to the HdBaseActivity's result launcher.
 * startFragmentFromFragment instead passes everything to the fragment's navigateToFragment. The
 * static *WithDefaults methods read a bit mask that swaps chosen arguments for defaults before
 * calling the matching instance method: an empty Bundle, null options, or a no-op IgnoreResult*
 * callback. The class keeps no state besides INSTANCE.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;

import androidx.core.app.ActivityOptionsCompat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;

import com.dornenor.common.base.HdBaseActivity;
import com.dornenor.common.base.HdBaseFragment;
import com.dornenor.common.base.HdCommonBaseActivity;
import com.dornenor.common.base.HdDialogActivity;
import com.dornenor.common.base.HdSingleCommonBaseActivity;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dornenor.aichat.R;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentNavigator {
    @NotNull
    public static final FragmentNavigator INSTANCE = new FragmentNavigator();

    // 带默认参数的调用入口：mask 中置位的参数改用默认值
    public static void startFragmentFromFragmentWithDefaults(FragmentNavigator navigator, HdBaseFragment fragment, Class fragmentClass, Bundle args, ActivityOptionsCompat options,
            Function1 callback, int mask, Object marker) {
        // Bit 4 replaces args with a new empty Bundle, bit 8 sets options to null, and bit 0x10
        // uses IgnoreResultDefault. For example, mask 0x14 keeps the given options but sends an
        // empty Bundle and drops the result. No other bits are examined.
        navigator.startFragmentFromFragment(fragment, fragmentClass, (mask & 4) != 0 ? new Bundle() : args, (mask & 8) != 0 ? null : options,
                (mask & 0x10) != 0 ? IgnoreResultDefault.INSTANCE : callback);
    }

    /**
     * This target has no options parameter, so here bit 8 selects IgnoreResultSingle instead of
     * clearing options, while bit 4 still means an empty Bundle.
     */
    public static void startSingleFragmentForResultWithDefaults(FragmentNavigator navigator, HdBaseActivity activity, Class fragmentClass, Bundle args, Function1 callback, int mask,
            Object marker) {
        navigator.startSingleFragmentForResult(activity, fragmentClass, (mask & 4) != 0 ? new Bundle() : args, (mask & 8) != 0 ? IgnoreResultSingle.INSTANCE : callback);
    }

    /**
     * The bit layout matches startFragmentFromFragmentWithDefaults, with IgnoreResultDialog as the
     * no-op callback. Setting bit 8 nulls the options, which in turn makes startDialogFragment
     * apply its slide_in_bottom entry animation.
     */
    public static void startDialogFragmentWithDefaults(FragmentNavigator navigator, HdBaseActivity activity, Class fragmentClass, Bundle args, ActivityOptionsCompat options,
            Function1 callback, int mask, Object marker) {
        navigator.startDialogFragment(activity, fragmentClass, (mask & 4) != 0 ? new Bundle() : args, (mask & 8) != 0 ? null : options,
                (mask & 0x10) != 0 ? IgnoreResultDialog.INSTANCE : callback);
    }

    /**
     * Only bit 4 is read here. For example, mask 4 opens the fragment with no extras beyond its
     * class name.
     */
    public static void startFragmentActivityWithDefaults(FragmentNavigator navigator, Context context, Class fragmentClass, Bundle args, int mask, Object marker) {
        navigator.startFragmentActivity(context, fragmentClass, (mask & 4) != 0 ? new Bundle() : args);
    }

    /**
     * Bit 8 selects IgnoreResultActivity in place of the callback, the same layout as
     * startSingleFragmentForResultWithDefaults but with HdCommonBaseActivity as the host.
     */
    public static void startFragmentForResultWithDefaults(FragmentNavigator navigator, HdBaseActivity activity, Class fragmentClass, Bundle args, Function1 callback, int mask,
            Object marker) {
        navigator.startFragmentForResult(activity, fragmentClass, (mask & 4) != 0 ? new Bundle() : args, (mask & 8) != 0 ? IgnoreResultActivity.INSTANCE : callback);
    }

    /*
     * 打开HdCommonBaseActivity
     * */
    public final void startFragmentActivity(@NotNull Context context, @NotNull Class<? extends Fragment> fragmentClass, @NotNull Bundle args) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
        Intrinsics.checkNotNullParameter(args, "args");

        Intent intent = new Intent(context, HdCommonBaseActivity.class);
        intent.putExtra("KEY_FRAGMENT_NAME", fragmentClass.getName());
        // The class name is written first and args are merged after it, so an args entry under
        // KEY_FRAGMENT_NAME would replace the name.
        intent.putExtras(args);
        context.startActivity(intent);
        // An application or service context gets no transition, because only an Activity can
        // override its pending animation. The call has to come right after startActivity to take
        // effect.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }


    /*
     * 由 Fragment 发起跳转，实际交给 navigateToFragment 处理，这里构建的 intent 未被使用。
     * */
    public final void startFragmentFromFragment(@NotNull HdBaseFragment hdBaseFragment, @NotNull Class<? extends Fragment> fragmentClass, @NotNull Bundle args, @Nullable ActivityOptionsCompat options, @Nullable Function1<? super ActivityResult, Unit> callback)
    {
        Intrinsics.checkNotNullParameter(hdBaseFragment, "hdBaseFragment");
        Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
        Intrinsics.checkNotNullParameter(args, "args");

        Intent intent = new Intent(hdBaseFragment.requireContext(), HdCommonBaseActivity.class);
        intent.putExtra("KEY_FRAGMENT_NAME", fragmentClass.getName());
        intent.putExtras(args);
        // The fragment receives args, options and callback exactly as passed, including a null
        // callback or null options.
        hdBaseFragment.navigateToFragment(fragmentClass, args, options, callback);
    }


    /*
     * 打开 HdSingleCommonBaseActivity 并启动 Fragment，同时处理返回结果。
     * @param context        当前上下文
     * @param fragmentClass  要启动的 Fragment 的 class
     * @param args           传递给 Fragment 的参数
     * @param callback       处理返回结果的回调函数
     */
    public final void startSingleFragmentForResult(@NotNull HdBaseActivity context, @NotNull Class<? extends Fragment> fragmentClass, @NotNull Bundle args, @Nullable Function1<? super ActivityResult, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
        Intrinsics.checkNotNullParameter(args, "args");

        // The only difference from startFragmentForResult is the host class,
        // HdSingleCommonBaseActivity instead of HdCommonBaseActivity.
        Intent intent = new Intent(context, HdSingleCommonBaseActivity.class);
        intent.putExtra("KEY_FRAGMENT_NAME", fragmentClass.getName());
        intent.putExtras(args);
        // Launch options are always null on this path. The callback, possibly null, travels with
        // the request to the activity's result launcher.
        context.getResultLauncher().launch(intent, null, callback);
        // The transition is set on the launching activity immediately after the launch call, as
        // the platform requires.
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }


    public final void startFragmentForResult(@NotNull HdBaseActivity activity, @NotNull Class<? extends Fragment> fragmentClass, @NotNull Bundle args, @Nullable Function1<? super ActivityResult, Unit> callback)
    {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
        Intrinsics.checkNotNullParameter(args, "args");

        Intent intent = new Intent(activity, HdCommonBaseActivity.class);
        intent.putExtra("KEY_FRAGMENT_NAME", fragmentClass.getName());
        intent.putExtras(args);
        activity.getResultLauncher().launch(intent, null, callback);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }



    /*
     * 启动一个指定类的 Activity，并传递参数。
     */
    public final void startActivityWithArgs(@NotNull Context context, @NotNull Class<? extends Activity> activityClass, @NotNull Bundle args) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activityClass, "activityClass");
        Intrinsics.checkNotNullParameter(args, "args");

        // No KEY_FRAGMENT_NAME extra is added, since activityClass itself is the target and the
        // args are its only extras.
        Intent intent = new Intent(context, activityClass);
        intent.putExtras(args);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }


    /*
     * 打开HdDialogActivity
     * 未传入 options 时使用对话框的进出动画
     * */
    public final void startDialogFragment(@NotNull HdBaseActivity activity, @NotNull Class<? extends Fragment> fragmentClass, @NotNull Bundle args, @Nullable ActivityOptionsCompat options, @Nullable Function1<? super ActivityResult, Unit> callback)
    {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
        Intrinsics.checkNotNullParameter(args, "args");


        Intent intent = new Intent(activity, HdDialogActivity.class);
        intent.putExtra("KEY_FRAGMENT_NAME", fragmentClass.getName());
        intent.putExtras(args);

        // The options go to the launcher unchanged. Only when they are null does the fallback
        // below supply the entry animation.
        activity.getResultLauncher().launch(intent, options, callback);

        if (options == null) {
            // The screen below the dialog stays as it is.
            activity.overridePendingTransition(R.anim.slide_in_bottom, 0);
        }
    }

}
