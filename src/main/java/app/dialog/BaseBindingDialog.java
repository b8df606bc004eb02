/*
 * A base dialog whose content comes from a data-binding layout. The constructor picks a fullscreen
 * or normal theme and stores the layout id and cancel flag. onCreate inflates the binding, applies
 * the cancel flag to both back-press and outside-touch, and sets the content view. It then hands
 * the binding to the subclass through bindViews and sets the window animation. getBinding throws
 * until onCreate has run, so subclasses should use the binding only from bindViews or later.
 */
package app.dialog;

import com.dornenor.aichat.R;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

abstract public class BaseBindingDialog<T extends ViewDataBinding> extends Dialog {

    public  final boolean cancelable;
    public  final int layoutId;

    public T binding;

    @NotNull
    public final T getBinding() {
        T value = this.binding;
        // Guards calls made before onCreate: the field is null until then, and a Kotlin
        // uninitialized-property exception is thrown instead of returning null.
        if (null == value) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        }
        return value;

    }

    @Nullable
    public abstract ViewGroup getContainerLayout();

    @Nullable
    public abstract ViewGroup getCustomView();

    public final void setBinding(@NotNull T binding) {
        this.binding = binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup containerLayout=getContainerLayout();
        // With a container, the inflated layout is attached to it at once; with null, it stays
        // detached until setContentView below attaches the root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, containerLayout, containerLayout!=null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…t, containerLayout!=null)");

        setCancelable(this.cancelable);
        setCanceledOnTouchOutside(this.cancelable);
        // A non-null custom view replaces the binding root as the content, but bindViews still
        // receives the binding.
        View view = getCustomView();
        if (null == view) {
            this.setContentView((View) this.getBinding().getRoot());
        } else {
            this.setContentView(view);
        }
        bindViews(getBinding());
        Window window = this.getWindow();
        if (null != window) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }
    }

    public abstract void bindViews(@NotNull T binding);

    @Override
    final public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    @Override
    final public void setOnShowListener(@Nullable DialogInterface.OnShowListener listener) {
        super.setOnShowListener(listener);
    }

    public  BaseBindingDialog(@NotNull Context context, int layoutId, boolean cancelable, boolean fullscreen) {
        super(context, fullscreen ? R.style.FullscreenDialogTheme : R.style.DialogTheme);
        this.layoutId = layoutId;
        this.cancelable = cancelable;
        Intrinsics.checkNotNullParameter(context, "context");
    }

}
