/*
 * Shows a home screen where a ViewPager pages through robot entries loaded lazily from
 * RobotRepository, and opens a chat for the robot on the current page when the header is tapped.
 * The robot list, the pager adapter built from it and a two-slot ratio array are each created
 * once, on first access, through Lazy fields. onBindingReady wires up the pager and its replaced
 * scroller, two buttons that step the page back or forward, and the pro button that opens the
 * cashier screen. onResume shows that pro button only to users not flagged as permanent and starts
 * a shake animation, which onPause cancels.
 */
package com.dornenor.aichat.ui;

import app.chat.adapter.RobotPagerAdapter;
import app.databinding.ChatHomeBinding;
import app.glide.Navigator;

import almeZo.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dornenor.aichat.R;
import com.dornenor.aichat.data.Robot;
import com.dornenor.common.base.HdBingBaseFragment;

import almeZo.AnalyticsLogger;
import almeZo.AnimatorHelper;
import almeZo.FixedSpeedScroller;
import almeZo.RobotRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeFragment extends HdBingBaseFragment<ChatHomeBinding> {
    /**
     * An empty list is created on first access; nothing in this class adds to it, so callers fill
     * it through getRobotItemFragments.
     */
    private final Lazy<ArrayList<RobotItemFragment>> robotItemFragments = LazyKt.lazy(RobotItemList.INSTANCE);
    public final Lazy<ArrayList<Robot>> robots = LazyKt.lazy(RobotListInit.INSTANCE);
    /**
     * Set on every onResume and cancelled in onPause, so the shake only runs while the fragment is
     * resumed.
     */
    public ObjectAnimator pageAnimator;
    public RobotItemFragment robotItemFragment;

    public final RobotPagerAdapter getPagerAdapter() {
        return (RobotPagerAdapter) this.pagerAdapter.getValue();
    }

    public final Lazy pageRatios = LazyKt.lazy(RatioArrayInit.INSTANCE);

    /**
     * Built on the first getPagerAdapter call from getRobots(), so the robot list is also loaded
     * from the repository at that moment.
     */
    public final Lazy pagerAdapter = LazyKt.lazy(new PagerAdapterInit());

    class PagerAdapterInit extends Lambda<RobotPagerAdapter> implements Function0<RobotPagerAdapter> {
        PagerAdapterInit() {
            super(0);
        }

        @Override
        @NotNull
        public final RobotPagerAdapter invoke() {
            return new RobotPagerAdapter(HomeFragment.this, HomeFragment.this.getRobots());
        }
    }

    public final Float[] getPageRatios() {
        return (Float[]) this.pageRatios.getValue();
    }

    @NotNull
    public final ArrayList<RobotItemFragment> getRobotItemFragments() {
        return (ArrayList) this.robotItemFragments.getValue();
    }

    public final ArrayList<Robot> getRobots() {
        return (ArrayList) this.robots.getValue();
    }

    @Override
    public void onBindingReady(@NotNull ChatHomeBinding viewDataBinding, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "viewDataBinding");
        ViewUtils.onClick(viewDataBinding.headerLayout, new RobotClickHandler(viewDataBinding));
        // Keeps two pages on each side of the current one alive, so the neighbours are ready when
        // the buttons step the pager.
        viewDataBinding.viewPage2.setOffscreenPageLimit(2);
        viewDataBinding.viewPage2.setAdapter(getPagerAdapter());
        // The adapter must be set first, because ViewPager ignores a current item while it has no
        // pages. Starting at size times 50 leaves many steps for the back button: with four robots
        // the pager opens at page 200, and an empty list gives page 0.
        viewDataBinding.viewPage2.setCurrentItem(getRobots().size() * 50, false);
        viewDataBinding.viewPage2.setPageTransformer(true, new transformer.PageTransformer());
        FixedSpeedScroller mFixedSpeedScroller = new FixedSpeedScroller(getHostActivity());
        ViewPager viewPagerTwo = viewDataBinding.viewPage2;
        Intrinsics.checkNotNullExpressionValue(viewPagerTwo, "viewDataBinding.viewPage2");
        // The buttons below request smooth scrolls, and those scrolls run through the scroller
        // swapped in here.
        mFixedSpeedScroller.replaceViewPagerScroller(viewPagerTwo);
        // Send steps one page back and voice one page forward, both animated; from page 200 they
        // go to 199 or 201.
        viewDataBinding.sendButton.setOnClickListener(v -> viewDataBinding.viewPage2.setCurrentItem(viewDataBinding.viewPage2.getCurrentItem() - 1,true));
        viewDataBinding.voiceButton.setOnClickListener(v -> viewDataBinding.viewPage2.setCurrentItem(viewDataBinding.viewPage2.getCurrentItem() + 1,true));

        ViewUtils.onClick(viewDataBinding.btnGetPro, new LogoClickHandler());

        Glide.with(getMViewDataBinding().avatarView)
                .load(R.drawable.btn_chat_now)
                .into(getMViewDataBinding().avatarView);

    }

    public final void setRobotItemFragment( @NotNull RobotItemFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.robotItemFragment = fragment;
    }

    @NotNull
    public final Float[] getRatioArray() {
        return getPageRatios();
    }


    class LogoClickHandler extends Lambda<Unit> implements Function1<ImageView, Unit> {
        LogoClickHandler() {
            super(1);
        }

        @Override
        public final Unit invoke(@NotNull ImageView it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Navigator.INSTANCE.openCashier(getHostActivity(), "首页右上角");
            return Unit.INSTANCE;
        }
    }

    class RobotClickHandler extends Lambda<Unit> implements Function1<RelativeLayout, Unit> {
        private final ChatHomeBinding viewDataBinding;

        RobotClickHandler(ChatHomeBinding viewDataBinding) {
            super(1);
            this.viewDataBinding = viewDataBinding;
        }

        @Override
        public final Unit invoke(@NotNull RelativeLayout it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The adapter resolves the robot from the pager position rather than indexing the
            // robots list directly, because the page number can be far past the list size, such as
            // page 200 with four robots.
            Robot robot = getPagerAdapter().getRobot(viewDataBinding.viewPage2.getCurrentItem());
            // Art robots and plain robots open different chat screens; either way, the click is
            // logged with the robot's name.
            if (robot.isArtType()) {
                Navigator.INSTANCE.openArtChat(HomeFragment.this.getHostActivity(), robot);
            } else {
                Navigator.INSTANCE.openChat(HomeFragment.this.getHostActivity(), robot);
            }
            AnalyticsLogger.INSTANCE.logClickEvent("首页", robot.getHdName());
            return Unit.INSTANCE;
        }
    }

    @Override
    public boolean shouldApplyTopPadding() {
        return false;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_home;
    }

    @Override
    public void onPause() {
        super.onPause();

        ObjectAnimator objectAnimator = this.pageAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ImageView imageView = getMViewDataBinding().btnGetPro;
        Intrinsics.checkNotNullExpressionValue(imageView, "mViewDataBinding.btnGetPro");
        // The button is hidden when the live user is flagged as permanent and shown otherwise.
        ViewUtils.setViewVisible(imageView, !RobotRepository.INSTANCE.getLiveUser().getValue().isForEver());
        // A new animator is started on each resume; keeping the reference lets onPause cancel the
        // current one.
        this.pageAnimator = AnimatorHelper.INSTANCE.startShake(getMViewDataBinding().btnGetPro);
    }
}
