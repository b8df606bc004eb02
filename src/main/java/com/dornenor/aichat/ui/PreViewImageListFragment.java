/*
 * Previews a list of images in a ViewPager, reading the start page, the image URLs and a frame
 * ratio from the fragment arguments. Each argument is read once, on first access, through a Lazy
 * field. The defaults are page 0, an empty list and ratio 1 when the arguments or keys are
 * missing. onBindingReady sizes the frame, fills the pager, shows an n/total title that follows
 * page changes and makes the back button finish the host activity.
 */
package com.dornenor.aichat.ui;

import almeZo.ViewUtils;
import app.network.ViewExtensions;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import aichat.adapter.PhotoPagerAdapter;
import app.databinding.RatioPagerBinding;

import com.dornenor.aichat.R;
import com.dornenor.common.base.HdBingBaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreViewImageListFragment extends HdBingBaseFragment<RatioPagerBinding> {
    public final Lazy index = LazyKt.lazy(new IndexInit());
    public final Lazy imageUrls = LazyKt.lazy(new ImageUrlsInit());
    public final Lazy ratio =  LazyKt.lazy(new RatioInit());

    class IndexInit extends Lambda<Integer> implements Function0<Integer> {
        IndexInit() {
            super(0);
        }

        @Override
        @NotNull
        public final Integer invoke() {
            Bundle arguments = PreViewImageListFragment.this.getArguments();
            if (arguments != null) {
                // A missing key also yields 0, so the preview opens on the first image.
                return arguments.getInt("index",0);
            }
            return 0;
        }
    }

    class ImageUrlsInit extends Lambda<List<? extends String>> implements Function0<List<? extends String>> {
        ImageUrlsInit() {
            super(0);
        }

        @Override
        @NotNull
        public final List<? extends String> invoke() {
            List strArrayList;
            Bundle arguments = PreViewImageListFragment.this.getArguments();
            if (arguments != null) {
                strArrayList = arguments.getStringArrayList("data");
            } else {
                strArrayList = null;
            }
            // Never returns null: absent arguments or a missing data key give an empty list, so
            // the adapter and the title always receive a list, possibly of size 0.
            return strArrayList == null ? CollectionsKt.emptyList() : strArrayList;
        }
    }

    class RatioInit extends Lambda<Float> implements Function0<Float> {
        RatioInit() {
            super(0);
        }

        @Override
        @NotNull
        public final Float invoke() {
            Bundle arguments = PreViewImageListFragment.this.getArguments();
            if (arguments != null) {
                // 1f is used both when the key is absent and when there are no arguments at all.
                return arguments.getFloat("ratio",1f);
            }
            return 1f;
        }
    }

    public final int getIndex() {
        return ((Number) this.index.getValue()).intValue();
    }

    public final List<String> getImageUrls() {
        return (List) this.imageUrls.getValue();
    }

    public final float getRatio() {
        return ((Number) this.ratio.getValue()).floatValue();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_preview_image_list;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindingReady(@NotNull RatioPagerBinding viewDataBinding, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "viewDataBinding");
        getMViewDataBinding().ratioFrame.setRatio(getRatio());
        getMViewDataBinding().viewPage2.setAdapter(new PhotoPagerAdapter(getImageUrls()));
        ViewUtils.onClick(getMViewDataBinding().backButton, new BackClickHandler());
        // Pages are zero-based but the title is one-based: index 2 of five URLs shows 3/5.
        getMViewDataBinding().titleView.setText((getIndex() + 1)+ "/" + getImageUrls().size());
        getMViewDataBinding().viewPage2.setCurrentItem(getIndex(),false);
        ViewPager viewPagerOne = getMViewDataBinding().viewPage2;
        Intrinsics.checkNotNullExpressionValue(viewPagerOne, "mViewDataBinding.viewPage2");
        // The listener is added after the initial jump, so the start page's title comes from the
        // setText above, and later selections update it through PageChangeHandler.
        ViewExtensions.addPageSelectedListener(viewPagerOne, new PageChangeHandler());
    }

    class PageChangeHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
        PageChangeHandler() {
            super(1);
        }

        @Override
        public final Unit invoke(Integer it) {
            // Uses the same one-based format as the first title: selecting page 0 of five shows
            // 1/5.
            PreViewImageListFragment.this.getMViewDataBinding().titleView.setText((it + 1)+ "/" + PreViewImageListFragment.this.getImageUrls().size());
            return Unit.INSTANCE;
        }
    }

    class BackClickHandler extends Lambda<Unit> implements Function1<ImageButton, Unit> {
        BackClickHandler() {
            super(1);
        }

        @Override
        public final Unit invoke(@NotNull ImageButton it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Back closes the whole host activity, not only this fragment.
            PreViewImageListFragment.this.getHostActivity().finish();
            return Unit.INSTANCE;
        }
    }
}
