/*
 * Popup with four export buttons. The constructor stores the listener, then registers one click
 * handler per panel, each mapped to a different listener method. The mapping is middle to onStart,
 * bottom to onStop, top to onPause and footer to onDestroy.
 */
package app.dialog2;

import android.app.Activity;

import com.dornenor.aichat.R;

import app.databinding.ExportOptionsBinding;
import app.dialog.BindingPopupWindow;
import almeZo.ViewUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Export sub menu of ChatTopMenuPopup: TXT, Word, PDF and ZIP. Each button closes the popup, then
 * tells the menu listener (onStart, onStop, onPause and onDestroy in that order).
 */
public final class SubMenuPopup extends BindingPopupWindow<ExportOptionsBinding> {
    @NotNull
    public final LifecycleCallbacks exportListener;

    public SubMenuPopup(@NotNull Activity activity, @NotNull LifecycleCallbacks exportListener) {
        super(activity, R.layout.pop_bottom_export_menu, false, 4, null);
        this.exportListener = exportListener;
        // The handlers read exportListener, which is assigned just above, so every click sees the
        // stored listener.
        ViewUtils.onClick(getBinding().middlePanel, it -> {
            // dismiss runs before the callback, so the popup is already closed when the listener
            // acts.
            dismiss();
            this.exportListener.onStart();
            return kotlin.Unit.INSTANCE;
        });
        ViewUtils.onClick(getBinding().bottomPanel, it -> {
            dismiss();
            this.exportListener.onStop();
            return kotlin.Unit.INSTANCE;
        });
        ViewUtils.onClick(getBinding().topPanel, it -> {
            dismiss();
            this.exportListener.onPause();
            return kotlin.Unit.INSTANCE;
        });
        ViewUtils.onClick(getBinding().footerPanel, it -> {
            dismiss();
            this.exportListener.onDestroy();
            return kotlin.Unit.INSTANCE;
        });
    }
}
