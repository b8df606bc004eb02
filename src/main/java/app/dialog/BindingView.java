/*
 * Shows the loading layout as a dialog through the base binding class and ties its Lottie view to
 * the dialog lifecycle: playback starts in onStart and is cancelled in onStop, so the animation
 * runs only while the dialog is showing.
 */
package app.dialog;

import app.databinding.LoadingBinding;
import com.dornenor.aichat.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Dialog that plays its animation while it is shown.
 */
public final class BindingView extends BaseBindingView<LoadingBinding> {
    public BindingView(@NotNull Context context, boolean z) {
        super(context, R.layout.dialog_loading, z, false);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Applies the default argument selected by the mask.
    public BindingView(Context context, boolean z, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask forces false: mask 2 gives this(context, false), while mask 0 keeps z.
        this(context, (mask & 2) != 0 ? false : z);
    }

    @Override
    public void onStart() {
        super.onStart();
        getBinding().lottieView.playAnimation();
    }

    @Override
    public void onStop() {
        super.onStop();
        getBinding().lottieView.cancelAnimation();
    }

    @Override
    public void bindViews(@NotNull LoadingBinding dataBinding) {
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
    }
}
