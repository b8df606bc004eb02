/*
 * Caches the screen size and system bar heights in static pixel fields, and offers helpers for
 * system bar appearance and dp-to-pixel conversion. The four fields stay 0 until
 * updateScreenMetrics runs, and nothing else refreshes them. Both updateScreenMetrics and
 * getStatusBarHeight reach dpToPx, so they depend on AppContextHolder.getContext() returning a
 * context at that point.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

public class ScreenUtils {
    public static int statusBarHeight;
    public static int navigationBarHeight;
    public static int screenHeight;
    public static int screenWidth;

    /*
    * 状态栏高度不读取系统资源，固定按 40dp 换算为像素返回。
    * */
    public static int getStatusBarHeight(Context context) {
        return dpToPx(40);
    }

    /**
     * Reads the platform dimen navigation_bar_height, so the result is that resource's value, not
     * a measure of whether a navigation bar is currently shown.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // If the platform has no such dimen, getIdentifier returns 0, and getDimensionPixelSize
        // then throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    public static void setLightStatusBar(Activity activity, boolean lightStatusBar) {
        View decorView = activity.getWindow().getDecorView();
        int flags;
        // setSystemUiVisibility replaces all flags, so any flag set earlier is cleared. The light
        // branch drops LAYOUT_STABLE, while both branches let content extend under the status bar.
        if (lightStatusBar) {
            flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        } else {
            flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        decorView.setSystemUiVisibility(flags);
    }


    /*
     * 设置系统栏为透明外观的工具方法
     * 通过设置状态栏和导航栏的标志位来实现沉浸式体验。
     */
    public static void setTransparentSystemBars(Activity activity) {
        // 获取 Activity 的 Window 对象
        Window window = activity.getWindow();

        // 获取 Window 的 DecorView（这是默认的视图容器）
        View decorView = window.getDecorView();

        // 设置系统 UI 标志：
        // 1. SYSTEM_UI_FLAG_LAYOUT_STABLE：告诉系统保持布局稳定，即使系统栏隐藏也不影响布局大小。
        // 2. SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN：允许内容延伸到状态栏的位置（全屏模式）。
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        // 应用 UI 标志配置
        decorView.setSystemUiVisibility(uiOptions);

        // 设置状态栏颜色为透明
        window.setStatusBarColor(Color.TRANSPARENT);

        // 设置导航栏颜色为透明
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /*
     * 获取并更新屏幕的基本信息（如尺寸、状态栏高度和导航栏高度）。
     * @param context 上下文对象，用于获取资源
     */
    public static void updateScreenMetrics(Context context) {
        // 获取显示指标
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // 更新屏幕宽度和高度
        screenWidth = metrics.widthPixels;
        // Both values come from the given context's DisplayMetrics at call time, so a later
        // configuration change is only picked up by calling this method again.
        screenHeight = metrics.heightPixels;

        // 更新状态栏高度
        statusBarHeight = getStatusBarHeight(context);

        // 更新导航栏高度
        navigationBarHeight = getNavigationBarHeight(context);
    }


    /**
     * Reads density from AppContextHolder.getContext(), not from a caller's context. Adding 0.5
     * rounds positive values to the nearest pixel, e.g. 1dp at density 1.5 gives 2.
     */
    public static int dpToPx(float dp) {
        DisplayMetrics displayMetrics = AppContextHolder.getContext().getResources().getDisplayMetrics();
        return (int) (dp * displayMetrics.density + 0.5f);
    }
}
