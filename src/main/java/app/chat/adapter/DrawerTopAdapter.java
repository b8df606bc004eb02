/*
 * A single-item drawer adapter whose only row hosts an auto-turning image banner. The placeholder
 * item makes the row exist, and the image ids load lazily from BannerImageIdsProvider. A full bind
 * builds the banner pages and wires a click on the container that opens the create-friend flow.
 * setLooping stores the flag and posts a payload change, so only setCanLoop runs again.
 */
package app.chat.adapter;

import adapter.DataBindingItemAdapter;
import app.databinding.BannerLottieBinding;
import com.dornenor.aichat.R;
import com.wenld.wenldbanner.WenldBanner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import almeZo.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Adapter for one placeholder item holding the drawer banner. Payload rebinds only pass the
 * looping flag to setCanLoop, so the banner is not rebuilt.
 */
public final class DrawerTopAdapter extends DataBindingItemAdapter<Object, BannerLottieBinding> {
    /**
     * Read by both the full bind and the payload bind, and starts as false.
     */
    public boolean looping;
    @NotNull
    public final Lazy bannerImageIds$delegate;

    public final ArrayList<Integer> getBannerImageIds() {
        return (ArrayList) this.bannerImageIds$delegate.getValue();
    }

    public DrawerTopAdapter() {
        super(R.layout.adapter_drawer_top);
        // An empty string stands in as the only item, because the row's content does not depend on
        // it.
        setItem("");
        this.bannerImageIds$delegate = LazyKt.lazy(BannerImageIdsProvider.INSTANCE);
    }

    @Override
    public void onBindWithPayloads(@NotNull BannerLottieBinding bannerLottieBinding, @NotNull Object obj, int i, int i2, @NotNull List<?> list) {
        Intrinsics.checkNotNullParameter(bannerLottieBinding, "dataBinding");
        Intrinsics.checkNotNullParameter(obj, "data");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Every payload change ends up here, including the one posted by setLooping.
        bannerLottieBinding.banner.setCanLoop(this.looping);
    }

    public final void setLooping(boolean z) {
        // Assigned before the notify so that the payload bind reads the new value.
        this.looping = z;
        // Partial rebind of the single banner item
        notifyItemChangedWithPayload(0, "update_looper");
    }

    @Override
    public void bindItem(@NotNull BannerLottieBinding bannerLottieBinding, @NotNull Object obj, int i, int i2) {
        Intrinsics.checkNotNullParameter(bannerLottieBinding, "dataBinding");
        Intrinsics.checkNotNullParameter(obj, "data");
        WenldBanner banner = bannerLottieBinding.banner;
        banner.setPages(new FriendBannerAdapter(), getBannerImageIds());
        banner.setCanLoop(this.looping);
        // Makes the banner turn its pages automatically, with a turn time of 2000.
        banner.setAutoTurnTime(2000);
        ViewUtils.onClick(bannerLottieBinding.container, FriendClickHandler.INSTANCE);
    }
}
