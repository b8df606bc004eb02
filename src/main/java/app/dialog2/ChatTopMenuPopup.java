/*
 * Builds a three-row drop-down menu whose rows each dismiss it and then hand off. One row opens a
 * delete-history popup, one opens a sub-menu, and one calls onResume on the supplied
 * LifecycleCallbacks. Both follow-up popups sit in Lazy fields filled by SubMenuFactory and
 * DeleteHistoryPopupFactory, so each is built on first use from the same activity and listener and
 * reused on later taps. Callers show the menu with showAlignedEnd.
 */
package app.dialog2;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.dornenor.aichat.R;

import app.databinding.ToggleBarBinding;
import app.dialog.BindingPopupWindow;
import almeZo.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Popup menu shown below an anchor view, aligned to its end.
 */
public final class ChatTopMenuPopup extends BindingPopupWindow<ToggleBarBinding> {
    /**
     * Receives the footer-row action, and both factories also pass it into the popups they create.
     */
    @NotNull
    public final LifecycleCallbacks  menuClickListener;
    /**
     * --- 子弹窗 (按需创建) ---
     */
    @NotNull
    public final Lazy  subMenu;
    /**
     * Built on the first getDeleteHistoryPopup call, so it is never created if the header row is
     * never tapped.
     */
    @NotNull
    public final Lazy  deleteHistoryPopup;

    public ChatTopMenuPopup(@NotNull Activity activity, @NotNull LifecycleCallbacks exportMenuClick) {
        super(activity, R.layout.pop_chat_top_menu, false, 4, null);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(exportMenuClick, "exportMenuClick");
        this.menuClickListener = exportMenuClick;
        this.subMenu = LazyKt.lazy(new SubMenuFactory(activity, this));

        this.deleteHistoryPopup = LazyKt.lazy(new DeleteHistoryPopupFactory(activity, this));

        // Wrap-content width (-2), so the menu is only as wide as its layout needs.
        setWidth(-2);


        // The selected state is read from the listener once, here, so a later change of isEnabled
        // does not update the menu.
        getBinding().setSelected(exportMenuClick.isEnabled());

        ViewUtils.onClick(getBinding().mHeaderLayout, new Function1<LinearLayout, Unit>() {
            @Override
            public Unit invoke(LinearLayout linearLayout) {
                onClick(linearLayout);
                return Unit.INSTANCE;
            }

            public void onClick(@NotNull LinearLayout it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Dismissing before showing the next popup keeps only one of them on screen at a
                // time.
                ChatTopMenuPopup.this.dismiss();
                ChatTopMenuPopup.getDeleteHistoryPopup(ChatTopMenuPopup.this).showAtBottom();
            }
        });

        ViewUtils.onClick(getBinding().mBodyLayout, new Function1<LinearLayout, Unit>() {
            @Override
            public Unit invoke(LinearLayout linearLayout) {
                onClick(linearLayout);
                return Unit.INSTANCE;
            }

            public void onClick(@NotNull LinearLayout it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ChatTopMenuPopup.this.dismiss();
                ChatTopMenuPopup.getSubMenu(ChatTopMenuPopup.this).showAtBottom();
            }
        });

        ViewUtils.onClick(getBinding().mFooterLayout, new Function1<LinearLayout, Unit>() {
            @Override
            public Unit invoke(LinearLayout linearLayout) {
                onClick(linearLayout);
                return Unit.INSTANCE;
            }

            public void onClick(@NotNull LinearLayout it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ChatTopMenuPopup.this.dismiss();
                // The footer row opens no popup; it only forwards to the listener's onResume after
                // closing the menu.
                ChatTopMenuPopup.getMenuClickListener(ChatTopMenuPopup.this).onResume();
            }
        });
    }

    /**
     * Static forwarders like this one let the anonymous click handlers reach the lazy popups and
     * the listener.
     */
    public static final DeleteHistoryPopup getDeleteHistoryPopup(ChatTopMenuPopup popup) {
        return popup.getDeleteHistoryPopup();
    }

    public static final LifecycleCallbacks getMenuClickListener(ChatTopMenuPopup popup) {
        return popup.menuClickListener;
    }

    public static final SubMenuPopup getSubMenu(ChatTopMenuPopup popup) {
        return popup.getSubMenu();
    }

    public final SubMenuPopup getSubMenu() {
        return (SubMenuPopup) this.subMenu.getValue();
    }

    public final DeleteHistoryPopup getDeleteHistoryPopup() {
        return (DeleteHistoryPopup) this.deleteHistoryPopup.getValue();
    }


    public final void showAlignedEnd(@NotNull View anchorView) {
        Intrinsics.checkNotNullParameter(anchorView, "view");
        // End gravity (8388613) lines the menu's end edge up with the anchor's end edge, with no
        // extra x or y offset.
        showAsDropDown(anchorView, 0, 0, 8388613);
    }
}
