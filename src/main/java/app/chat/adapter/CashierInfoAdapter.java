/*
 * Binds the fixed list from CashierInfo.Companion.getInfoList() to the adapter_cashier_info
 * layout. Each row is painted with one of two palettes, chosen by the night-mode flag given to the
 * constructor. Three lazily parsed colors for text, card and strip are computed on first use and
 * reused by every later bind; since the flag is final, the cached values never go stale.
 */
package app.chat.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.DataBindingItemAdapter;

import com.dornenor.aichat.R;
import com.dornenor.aichat.data.CashierInfo;

import app.databinding.ImageTextsBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import almeZo.ViewUtils;

public final class CashierInfoAdapter
        extends DataBindingItemAdapter<CashierInfo, ImageTextsBinding> {

    /**
     * Fixed at construction, and the three lazy colors read it only once, so changing the palette
     * needs a new adapter.
     */
    public final boolean nightMode;
    @NotNull
    public final Lazy textColor$delegate;
    @NotNull
    public final Lazy cardColor$delegate;
    @NotNull
    public final Lazy stripColor$delegate;

    public CashierInfoAdapter(boolean nightMode) {
        super(R.layout.adapter_cashier_info);
        this.nightMode = nightMode;
        setItems(CashierInfo.Companion.getInfoList());
        // Each delegate parses its hex string on the first getValue() call only and returns the
        // same boxed Integer afterwards.
        textColor$delegate = LazyKt.lazy(new Function0<Integer>() {
            @Override
            public final Integer invoke() {
                return Color.parseColor(isNightMode(CashierInfoAdapter.this)
                        ? "#783607"
                        : "#0E153B");
            }
        });
        cardColor$delegate = LazyKt.lazy(new Function0<Integer>() {
            @Override
            public final Integer invoke() {
                return Color.parseColor(isNightMode(CashierInfoAdapter.this)
                        ? "#FFF4CB"
                        : "#ffffff");
            }
        });
        stripColor$delegate = LazyKt.lazy(new Function0<Integer>() {
            @Override
            public final Integer invoke() {
                return Color.parseColor(isNightMode(CashierInfoAdapter.this)
                        ? "#FEEBB7"
                        : "#F5F5F5");
            }
        });
    }

    @Override
    public void bindItem(@NotNull ImageTextsBinding dataBinding, @NotNull CashierInfo data, int position, int viewType) {
        // The first row shows the text column, the others show the icon.
        if (position == 0) {
            TextView tv3 = dataBinding.contentView;
            ViewUtils.setViewVisible(tv3, true);
            ImageView ivPro = dataBinding.iconView;
            ViewUtils.setViewVisible(ivPro, false);
        } else {
            // Both branches set both views, so what a row shows never depends on how the binding
            // was shown for an earlier position.
            TextView tv32 = dataBinding.contentView;
            ViewUtils.setViewVisible(tv32, false);
            ImageView ivPro2 = dataBinding.iconView;
            ViewUtils.setViewVisible(ivPro2, true);
        }

        dataBinding.nameView.setText(data.getTitleRes());
        dataBinding.timeView.setText(data.getBasic());
        // A single empty state set matches every view state, so the icon is tinted with the text
        // color whether it is pressed, focused or plain.
        dataBinding.iconView.setImageTintList(new ColorStateList(new int[][]{new int[0]}, new int[]{getTextColor()}));
        dataBinding.nameView.setTextColor(getTextColor());
        dataBinding.timeView.setTextColor(getTextColor());
        dataBinding.contentView.setTextColor(getTextColor());
        // Title and container share the card color, while only the basic-value view gets the strip
        // color.
        dataBinding.nameView.setBackgroundColor(getCardColor());
        dataBinding.timeView.setBackgroundColor(getStripColor());
        dataBinding.container.setBackgroundColor(getCardColor());
    }

    public final int getStripColor() {
        // Lazy hands back a boxed Object; the cast through Number unboxes it to the packed color
        // int that setTextColor and setBackgroundColor take.
        return ((Number) stripColor$delegate.getValue()).intValue();
    }

    public final int getTextColor() {
        return ((Number) textColor$delegate.getValue()).intValue();
    }

    public final int getCardColor() {
        return ((Number) cardColor$delegate.getValue()).intValue();
    }

    /**
     * Static accessor that the anonymous Function0 classes use to read the flag of their enclosing
     * adapter.
     */
    public static final boolean isNightMode(CashierInfoAdapter adapter) {
        return adapter.nightMode;
    }
}
