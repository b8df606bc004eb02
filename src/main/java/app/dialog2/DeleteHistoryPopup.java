/*
 * Confirmation popup with two buttons, and each first dismisses it. The subtitle button then calls
 * onDeleteHistory on the stored DeleteHistoryListener. The title button only closes the popup
 * without notifying anyone. DeleteHistoryPopupFactory builds it lazily for ChatTopMenuPopup.
 */
package app.dialog2;

import android.app.Activity;
import android.widget.TextView;

import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.R;

import app.databinding.RobotTitleBaseBinding;
import app.dialog.BindingPopupWindow;
import almeZo.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DeleteHistoryPopup extends BindingPopupWindow<RobotTitleBaseBinding> {
    /**
     * Target of the subtitle button; the click handler reads it through getDeleteListener.
     */
    @NotNull
    public final DeleteHistoryListener deleteListener;

    public DeleteHistoryPopup(@NotNull Activity activity, @NotNull DeleteHistoryListener exportMenuClick) {
        super(activity, R.layout.pop_delete_history, false, 4, null);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(exportMenuClick, "exportMenuClick");
        
        this.deleteListener = exportMenuClick;
        
        
        ViewUtils.onClick(getBinding().subtitleView, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView textView) {
                onClick(textView);
                return Unit.INSTANCE;
            }

            public void onClick(@NotNull TextView mBtnNo) {
                Intrinsics.checkNotNullParameter(mBtnNo, "it");
                // Closing happens before onDeleteHistory runs, so the listener always sees this
                // popup already dismissed.
                DeleteHistoryPopup.this.dismiss();
                DeleteHistoryPopup.getDeleteListener(DeleteHistoryPopup.this).onDeleteHistory();
            }
        });

        ViewUtils.onClick(getBinding().titleView, new Function1<RTextView, Unit>() {
            @Override
            public Unit invoke(RTextView rTextView) {
                onClick(rTextView);
                return Unit.INSTANCE;
            }

            public void onClick(@NotNull RTextView mBtnYes) {
                Intrinsics.checkNotNullParameter(mBtnYes, "it");

                DeleteHistoryPopup.this.dismiss();


            }
        });

    }

    /**
     * Static forwarder that lets the anonymous click handler reach the listener field.
     */
    public static final DeleteHistoryListener getDeleteListener(DeleteHistoryPopup popup) {
        return popup.deleteListener;
    }
}
