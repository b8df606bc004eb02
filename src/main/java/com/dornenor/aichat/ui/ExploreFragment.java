/*
 * Shows the explore robots from RobotRepository in a two-column grid, with a blank Robot appended
 * as the final footer item. onBindingReady builds a bound, clickable binder for robot cells and a
 * plain binder for the footer. A MultiTypeAdapter over the lazily cached list picks between them
 * by id alone, with no top panel. Tapping a cell opens the explore input screen for that robot and
 * logs the click, and a GridSpacingDecoration sets the gaps between cells.
 */
package com.dornenor.aichat.ui;

import app.glide.Navigator;

import adapter.BinderSelector;
import adapter.BindingViewHolder;
import adapter.ItemBinder;
import adapter.LayoutProvider;
import adapter.MultiTypeAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapter.GridSpacingDecoration;

import app.databinding.RecyclerBinding;
import app.databinding.RobotItemBinding;

import com.dornenor.aichat.R;
import com.dornenor.aichat.data.Robot;
import com.dornenor.common.base.HdBingBaseFragment;

import almeZo.AnalyticsLogger;
import almeZo.RobotRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExploreFragment extends HdBingBaseFragment<RecyclerBinding> {
   @NotNull
   public final Lazy robots$delegate = LazyKt.lazy(new Function0<ArrayList<Robot>>() {
      @NotNull
      @Override
      public final ArrayList<Robot> invoke() {
         ArrayList<Robot> robots = new ArrayList<>(RobotRepository.INSTANCE.getExploreRobots());
         // an entry with id 0 is shown as the bottom panel
         robots.add(new Robot());
         return robots;
      }
   });

   public final ArrayList<Robot> getRobots() {
      return (ArrayList)this.robots$delegate.getValue();
   }

   @Override
   public void onBindingReady(@NotNull RecyclerBinding viewDataBinding, @Nullable Bundle savedInstanceState) {
      viewDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this.getHostActivity(), 2));
      final class ExploreItemClick extends Lambda<Unit> implements Function1<BindingViewHolder<RobotItemBinding>, Unit> {
         ExploreItemClick() {
            super(1);
         }

         @Override
         public final Unit invoke(@NotNull BindingViewHolder<RobotItemBinding> it) {
            // Indexes getRobots() by adapter position, which relies on the adapter showing that
            // list in the same order.
            Robot data = ExploreFragment.this.getRobots().get(it.getAdapterPosition());
            // mask 4 leaves the third argument at its default value
            Navigator.openInputExplore$default(Navigator.INSTANCE, ExploreFragment.this.getHostActivity(), data, null, 4, null);
            // Recorded after the explore screen is requested, keyed by the robot's hd name.
            AnalyticsLogger.INSTANCE.logClickEvent("探索", data.getHdName());
            return Unit.INSTANCE;
         }
      }

      final class ExploreItemBind extends Lambda<Unit> implements Function1<BindingViewHolder<RobotItemBinding>, Unit> {
         ExploreItemBind() {
            super(1);
         }

         @Override
         public final Unit invoke(@NotNull BindingViewHolder<RobotItemBinding> holder) {
            RobotItemBinding binding = holder.getBinding();
            // Uses the Robot stored in the binding; when there is none, the cell's text and image
            // stay as they were.
            final Robot robot = binding.getRobot();
            if (robot != null) {
               binding.nameText.setText(robot.getTitle());
               binding.descText.setText(robot.getDes());
               binding.avatarView.setImageResource(robot.getRobotImage());
            }

            return Unit.INSTANCE;
         }
      }

      ItemBinder exploreBinder = new ItemBinder(R.layout.adapter_explore).onItemClick(new ExploreItemClick()).onBind(new ExploreItemBind());
      // The footer binder has no click or bind handler attached.
      ItemBinder bottomBinder = new ItemBinder(R.layout.adapter_main_bottom);
      MultiTypeAdapter adapter = (new MultiTypeAdapter(this.getRobots(), 2)).register(new LayoutProvider() {
         @Override
         public int getItemLayout(@NotNull Object item, int position) {
            // Uses the same id test as selectBinder below, so changing one without the other would
            // pair a layout with the wrong binder. Position 0 gets no special layout here, so an
            // id-0 entry at position 0 is still treated as the footer.
            return ((Robot)item).getId() == 0 ? R.layout.adapter_main_bottom : R.layout.adapter_explore;
         }
      }).register(new BinderSelector() {
         @Nullable
         @Override
         public ItemBinder<?> selectBinder(@NotNull Object item, int position) {
            return ((Robot)item).getId() == 0 ? bottomBinder : exploreBinder;
         }
      });
      RecyclerView recyclerView = viewDataBinding.recyclerView;
      adapter.attachTo(recyclerView);
      // getDimensionPixelOffset converts each dimension resource to whole pixels by truncation
      // before the decoration receives them.
      int spacing = this.getResources().getDimensionPixelOffset(R.dimen.dp_14);
      int topMarginSpace = this.getResources().getDimensionPixelOffset(R.dimen.dp_6);
      viewDataBinding.recyclerView.addItemDecoration(new GridSpacingDecoration(spacing, topMarginSpace, 2, 0, 8, null));
   }

   @Override
   public int getLayoutId2() {
      return R.layout.fragment_explore;
   }
}
