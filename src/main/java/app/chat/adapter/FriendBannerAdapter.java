/*
 * Supplies banner pages for the wenldbanner library: every page inflates holder_friend_banner and
 * shows one drawable resource id in its iv_cover image.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dornenor.aichat.R;
import com.wenld.wenldbanner.helper.Holder;
import com.wenld.wenldbanner.helper.ViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FriendBannerAdapter implements Holder {
    @Override
    public int getViewType(int p0) {
        // Only one view type exists, so every page uses the same layout.
        return 0;
    }

    @Override
    @NotNull
    public ViewHolder createView(@Nullable Context p0, @Nullable ViewGroup p1, int p2, int p3) {
        // The position goes through getViewType, which always yields 0.
        ViewHolder viewHolder = ViewHolder.createViewHolder(p0, p1, R.layout.holder_friend_banner, getViewType(p2));
        return viewHolder;
    }

    public void setBannerImage(@NotNull Context p0, @NotNull ViewHolder p1, int p2, int p3) {
        ((ImageView) p1.getView(R.id.iv_cover)).setImageResource(p3);
    }

    // Each banner item is a drawable resource id.
    @Override
    public void UpdateUI(Context context, ViewHolder holder, int i, Object obj) {
        // An item that is not a Number throws ClassCastException here.
        setBannerImage(context, holder, i, ((Number) obj).intValue());
    }
}
