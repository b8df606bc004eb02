package app.chat.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dornenor.aichat.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FriendBannerAdapter implements MjwuUVFK.tDgmK_2 {
    /**
     * Returns 0 for every p0, so every holder is built with the same last argument.
     */
    @Override
    public int UuknI(int p0) {
        return 0;
    }

    @Override
    @NotNull
    public MjwuUVFK.UuknI_2 XBLtLhuy(@Nullable Context p0, @Nullable ViewGroup p1, int p2, int p3) {
        MjwuUVFK.UuknI_2 viewHolder = MjwuUVFK.UuknI_2.tDgmK(p0, p1, R.layout.holder_friend_banner, UuknI(p2));
        return viewHolder;
    }

    /**
     * p2 is unused; p3 is the drawable resource id set on iv_cover.
     */
    public void setBannerImage(@NotNull Context p0, @NotNull MjwuUVFK.UuknI_2 p1, int p2, int p3) {
        ((ImageView) p1.qNNADn(R.id.iv_cover)).setImageResource(p3);
    }

    // Each banner item is a drawable resource id.
    @Override
    public void tDgmK(Context context, MjwuUVFK.UuknI_2 holder, int i, Object obj) {
        // An item that isn't a Number throws ClassCastException.
        setBannerImage(context, holder, i, ((Number) obj).intValue());
    }
}
