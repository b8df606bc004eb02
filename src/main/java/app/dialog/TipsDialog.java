/*
 * Dialog with an optional title, a message, a confirm button, an optional cancel button and a
 * Lottie icon chosen by TipsType. The Companion's showSuccess, showWarn and showError each build
 * and show one dialog. Their DefaultCompanion helpers and the mask constructor use mask bits to
 * swap omitted arguments for empty strings, localized labels or a null callback. bindViews fills
 * the views from the final fields, and the icon plays between onStart and onStop. Confirm
 * dismisses and then runs the callback, while cancel only dismisses.
 */
package app.dialog;

import app.databinding.TipsBinding;
import kotlin.jvm.functions.Function0;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import app.navigation.AppContextHolder;
import com.dornenor.aichat.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import almeZo.ViewUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 提示框
 */
public final class TipsDialog extends BaseBindingView<TipsBinding> {
    /**
     * 提示内容
     */
    @NotNull
    public final String message;
    /**
     * 提示类型
     */
    @NotNull
    public final TipsType tipsType;
    /**
     * 标题
     */
    @NotNull
    public final String title;
    /**
     * 取消
     */
    @NotNull
    public final String cancelText;
    /**
     * 确认
     */
    @NotNull
    public final String sureText;
    /**
     * 确认回调
     */
    @Nullable
    public final Function0<Unit> onConfirm;

    /**
     * Single holder of the show helpers; passing null selects the marker constructor, which just
     * delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);

    /** Kotlin's TipsDialog.showSuccess(context, message) { }: no cancel button, the localized confirm text. */
    public static void showSuccess(Context context, String message, Function0<Unit> onConfirm) {
        // Mask 12 is bits 4 and 8: cancelText becomes an empty string, which hides the cancel
        // button and spacer, and sureText becomes the localized R.string.sure. Bit 16 is clear, so
        // onConfirm is kept.
        Companion.showSuccessDefaultCompanion(Companion, context, message, null, null, onConfirm, 12, null);
    }

    // Applies the default arguments selected by the mask.
    public TipsDialog(Context context, String message, TipsType tipsType, String title, String cancelText, String sureText, Function0 onConfirm, int mask, DefaultConstructorMarker marker) {
        // Bit 4 gives SUCCESS, 8 an empty title, 0x10 the localized cancel label, 0x20 the
        // localized sure label and 0x40 a null callback. For example, mask 8 with a null title
        // keeps every other argument and sets the title to an empty string.
        this(context, message, (mask & 4) != 0 ? TipsType.SUCCESS : tipsType, (mask & 8) != 0 ? "" : title,
                (mask & 0x10) != 0 ? AppContextHolder.INSTANCE.getString(R.string.cancel) : cancelText,
                (mask & 0x20) != 0 ? AppContextHolder.INSTANCE.getString(R.string.sure) : sureText,
                (mask & 0x40) != 0 ? null : onConfirm);
    }

    public static final void onConfirmClicked(TipsDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The dialog is dismissed before the callback runs, so the callback sees it already
        // closing; a null callback just closes it.
        dialog.dismiss();
        Function0<Unit> function0 = dialog.onConfirm;
        if (function0 != null) function0.invoke();
    }

    public static final void onCancelClicked(TipsDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Cancel never calls onConfirm; it only closes the dialog.
        dialog.dismiss();
    }

    @Override
    public void onStart() {
        // Playback starts on each show. For WARN the icon view is hidden, but playAnimation is
        // still called on it.
        super.onStart();
        ((TipsBinding) getBinding()).lottieIcon.playAnimation();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((TipsBinding) getBinding()).lottieIcon.cancelAnimation();
    }

    @Override
    public void bindViews(@NotNull TipsBinding dataBinding) {
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        TextView textView = dataBinding.tvTitle;
        TipsDialog tipsDialog = this;

        Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.tvTitle");
        // The title shows only when it is non-empty. The Companion builders always pass mask 8
        // with a null title, so only direct constructor callers get a visible title.
        ViewUtils.setViewVisible(textView, !TextUtils.isEmpty(this.title));
        dataBinding.tvTitle.setText(this.title);
        dataBinding.tvMessage.setText(this.message);

        TextView textView2 = dataBinding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(textView2, "dataBinding.btnCancel");
        ViewUtils.setViewVisible(textView2, !TextUtils.isEmpty(this.cancelText));

        Space space = dataBinding.space;
        Intrinsics.checkNotNullExpressionValue(space, "dataBinding.space");
        // The spacer follows the cancel button, so an empty cancelText leaves the confirm button
        // alone without the gap.
        ViewUtils.setViewVisible(space, !TextUtils.isEmpty(this.cancelText));

        dataBinding.btnCancel.setText(this.cancelText);
        dataBinding.btnSure.setText(this.sureText);

        dataBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClicked(tipsDialog, v);
            }
        });

        dataBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClicked(tipsDialog, v);
            }
        });

        TipsType severity = this.tipsType;
        int animRes;
        // Any TipsType not listed here throws. A new constant needs its own case and animation.
        switch (severity) {
            case WARN:
                animRes = R.raw.tips_warn;
                break;
            case SUCCESS:
                animRes = R.raw.tips_success;
                break;
            case ERROR:
                animRes = R.raw.tips_error;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The switch above runs first, so a TipsType with no case throws even for a hidden icon.
        // WARN returns here before setAnimation, so its resource is never loaded.
        if (this.tipsType == TipsType.WARN) {
            LottieAnimationView lottieAnimationView = dataBinding.lottieIcon;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "dataBinding.lottieIcon");
            ViewUtils.setViewVisible(lottieAnimationView, false);
            return;
        }

        LottieAnimationView lottieAnimationView2 = dataBinding.lottieIcon;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "dataBinding.lottieIcon");
        ViewUtils.setViewVisible(lottieAnimationView2, true);
        dataBinding.lottieIcon.setAnimation(animRes);
        // Speed 2.0 plays the success or error animation at twice its normal rate.
        dataBinding.lottieIcon.setSpeed(2.0f);
    }

public static final class Companion {

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Bit 4 gives an empty cancel label, bit 8 the localized sure label and bit 16 a null
     * callback, and the result is an ERROR dialog. For example, mask 28 shows only a localized
     * confirm button with no callback.
     */
    public static void showTipsDefaultCompanion(Companion companion, Context context, String message, String cancelText, String sureText, Function0 onConfirm, int mask, Object marker) {
        if ((mask & 4) != 0) {
            cancelText = "";
        }
        if ((mask & 8) != 0) {
            sureText = AppContextHolder.INSTANCE.getString(R.string.sure);
        }
        companion.showError(context, message, cancelText, sureText, (mask & 16) != 0 ? null : onConfirm);
    }

    /**
     * Unlike the success and error helpers, bit 4 here gives the localized cancel label rather
     * than an empty one, so warning dialogs keep both buttons by default. Bit 16 clears
     * extraCallback and bit 32 clears onConfirm.
     */
    public static void showWarnDefaultCompanion(Companion companion, Context context, String message, String cancelText, String sureText, Function0 extraCallback, Function0 onConfirm, int mask, Object marker) {
        String cancel = (mask & 4) != 0 ? AppContextHolder.INSTANCE.getString(R.string.cancel) : cancelText;
        String sure = (mask & 8) != 0 ? AppContextHolder.INSTANCE.getString(R.string.sure) : sureText;
        if ((mask & 16) != 0) {
            extraCallback = null;
        }
        if ((mask & 32) != 0) {
            onConfirm = null;
        }
        companion.showWarn(context, message, cancel, sure, extraCallback, onConfirm);
    }

    /**
     * Bit 4 gives an empty cancel label, bit 8 the localized sure label and bit 16 a null
     * callback; for example, mask 12 keeps the callback and hides the cancel button.
     */
    public static void showSuccessDefaultCompanion(Companion companion, Context context, String message, String cancelText, String sureText, Function0 onConfirm, int mask, Object marker) {
        if ((mask & 4) != 0) {
            cancelText = "";
        }
        if ((mask & 8) != 0) {
            sureText = AppContextHolder.INSTANCE.getString(R.string.sure);
        }
        companion.showSuccess(context, message, cancelText, sureText, (mask & 16) != 0 ? null : onConfirm);
    }

    public final void showSuccess(@NotNull Context context, @NotNull String message, @NotNull String cancelText, @NotNull String sureText, @Nullable Function0<Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cancelText, "cancelText");
        Intrinsics.checkNotNullParameter(sureText, "sureText");
        // Mask 8 turns the null title into an empty string. The type, labels and callback pass
        // through unchanged because bits 4, 0x10, 0x20 and 0x40 are clear.
        new TipsDialog(context, message, TipsType.SUCCESS, null, cancelText, sureText, onConfirm, 8, null).show();
    }

    public final void showWarn(@NotNull Context context, @NotNull String message, @NotNull String cancelText, @NotNull String sureText, @Nullable Function0<Unit> extraCallback, @Nullable Function0<Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cancelText, "cancelText");
        Intrinsics.checkNotNullParameter(sureText, "sureText");
        // Builds a WARN dialog, so bindViews hides the icon; onConfirm is the callback tied to the
        // confirm button.
        new TipsDialog(context, message, TipsType.WARN, null, cancelText, sureText, onConfirm, 8, null).show();
    }

    public final void showError(@NotNull Context context, @NotNull String message, @NotNull String cancelText, @NotNull String sureText, @Nullable Function0<Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cancelText, "cancelText");
        Intrinsics.checkNotNullParameter(sureText, "sureText");
        // Same defaults as showSuccess, but ERROR selects the tips_error animation.
        new TipsDialog(context, message, TipsType.ERROR, null, cancelText, sureText, onConfirm, 8, null).show();
    }
}

    /**
     * 构造函数
     */
    public TipsDialog(@NotNull Context context, @NotNull String message, @NotNull TipsType tipsType, @NotNull String title, @NotNull String cancelText, @NotNull String sureText, @Nullable Function0<Unit> onConfirm) {
        super(context, R.layout.dialog_tips, false, true);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(tipsType, "tipsType");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cancelText, "cancelText");
        Intrinsics.checkNotNullParameter(sureText, "sureText");
        // The fields are set only here, after the null checks, and bindViews reads them to fill
        // the layout.
        this.message = message;
        this.tipsType = tipsType;
        this.title = title;
        this.cancelText = cancelText;
        this.sureText = sureText;
        this.onConfirm = onConfirm;
    }
}
