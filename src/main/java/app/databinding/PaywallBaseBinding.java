/*
 * Abstract base binding that holds sixteen view references of mixed types, including a
 * RecyclerView and several text and frame views. A subclass locates the views and passes them to
 * the constructor. The constructor forwards the component, root and local field count to
 * ViewDataBinding and assigns each reference exactly once. The fields are final and public, so
 * callers read them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public abstract class PaywallBaseBinding extends ViewDataBinding {

    public final ImageButton btnBack;

    public final RFrameLayout btnLife;

    public final RFrameLayout btnMore;

    public final TextView btnRestore;

    public final RFrameLayout btnYear;

    public final RLinearLayout layoutHeader;

    public final RecyclerView recyclerView;

    public final TextView tvPriceYear;

    public final RTextView btnMonth;

    public final RTextView btnWeekly;

    public final TextView tvTitle;

    public final RTextView tvLife;

    public final RTextView btnLifetime;

    public final RTextView tvWeek;

    public final TextView tvSubtitle;

    public final TextView tvFooter;

    /**
     * Arguments are matched only by position, and there are five TextView, five RTextView and
     * three RFrameLayout parameters. Swapping two arguments of the same type therefore still
     * compiles and stores the wrong view in a field.
     */
    public PaywallBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnBack
        , RFrameLayout btnLife
        , RFrameLayout btnMore
        , TextView btnRestore
        , RFrameLayout btnYear
        , RLinearLayout layoutHeader
        , RecyclerView recyclerView
        , TextView tvPriceYear
        , RTextView btnMonth
        , RTextView btnWeekly
        , TextView tvTitle
        , RTextView tvLife
        , RTextView btnLifetime
        , RTextView tvWeek
        , TextView tvSubtitle
        , TextView tvFooter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnLife = btnLife;
        this.btnMore = btnMore;
        this.btnRestore = btnRestore;
        this.btnYear = btnYear;
        this.layoutHeader = layoutHeader;
        this.recyclerView = recyclerView;
        this.tvPriceYear = tvPriceYear;
        this.btnMonth = btnMonth;
        this.btnWeekly = btnWeekly;
        this.tvTitle = tvTitle;
        this.tvLife = tvLife;
        this.btnLifetime = btnLifetime;
        this.tvWeek = tvWeek;
        this.tvSubtitle = tvSubtitle;
        this.tvFooter = tvFooter;
    }

}
