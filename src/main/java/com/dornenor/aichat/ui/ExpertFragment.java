/*
 * Shows the expert robots from RobotRepository in a vertical list. The first item is drawn with
 * the top layout, each later robot gets a row, and a blank Robot appended at the end is the
 * footer. onBindingReady builds three ItemBinders and a MultiTypeAdapter over the lazily cached
 * list, and getItemType decides which layout and binder each position gets. Robot rows open a chat
 * and log the click, while the top item's two clickable views open the cashier screen. The same
 * cached list backs both the adapter and the click handler's position lookup, and onPause cancels
 * any animator held in the field.
 */
package com.dornenor.aichat.ui;

import almeZo.ViewUtils;

import adapter.BinderSelector;
import adapter.BindingViewHolder;
import adapter.ItemBinder;
import adapter.LayoutProvider;
import adapter.MultiTypeAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MessageListBindingBase;
import app.databinding.RobotBinding;
import app.databinding.RobotInfoBaseBinding;

import app.glide.Navigator;

import aichat.adapter.PanelPosition;

import com.dornenor.aichat.R;
import com.dornenor.aichat.data.Robot;
import com.dornenor.common.base.HdBaseActivity;
import com.dornenor.common.base.HdBingBaseFragment;

import almeZo.AnalyticsLogger;
import almeZo.RobotRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import java.util.ArrayList;

import me.grantland.widget.AutofitTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExpertFragment extends HdBingBaseFragment<MessageListBindingBase> {
   @NotNull
   public final Lazy robots$delegate = LazyKt.lazy(new Function0<ArrayList<Robot>>() {
      @NotNull
      @Override
      public final ArrayList<Robot> invoke() {
         // Copying into a new ArrayList means the appended footer entry changes only this list,
         // never the repository's own collection.
         ArrayList<Robot> robots = new ArrayList<>(RobotRepository.INSTANCE.getExpertRobots());
         // an entry with id 0 is shown as the bottom panel
         robots.add(new Robot());
         return robots;
      }
   });
   @Nullable
   public ObjectAnimator animator;

   public final ArrayList<Robot> getRobots() {
      return (ArrayList)this.robots$delegate.getValue();
   }

   @Override
   public boolean shouldApplyTopPadding() {
      return false;
   }

   @Override
   public int getLayoutId2() {
      return R.layout.fragment_expert;
   }

   @Override
   public void onBindingReady(@NotNull MessageListBindingBase viewDataBinding, @Nullable Bundle savedInstanceState) {
      viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getHostActivity()));
      // Click handler for ordinary robot rows: it looks up the Robot at the holder's adapter
      // position in getRobots(), so that list's order must match the adapter's items.
      final class RobotItemClick extends Lambda<Unit> implements Function1<BindingViewHolder<RobotInfoBaseBinding>, Unit> {
         RobotItemClick() {
            super(1);
         }

         @Override
         public final Unit invoke(@NotNull BindingViewHolder<RobotInfoBaseBinding> it) {
            final Robot data = ExpertFragment.this.getRobots().get(it.getAdapterPosition());
            // Art-type robots open the art chat from the host activity; all others open a chat
            // from the fragment, which also hands over this row's subtitle text view along with
            // the robot.
            if (data.isArtType()) {
               Navigator navigator = Navigator.INSTANCE;
               HdBaseActivity activity = ExpertFragment.this.getHostActivity();
               navigator.openArtChat(activity, data);
            } else {
               Navigator navigator = Navigator.INSTANCE;
               ExpertFragment fragment = ExpertFragment.this;
               AutofitTextView nameView = it.getBinding().subtitleText;
               navigator.openChatWithShare(fragment, nameView, data);
            }

            // Runs after either navigation branch and records the click under the robot's hd name.
            AnalyticsLogger.INSTANCE.logClickEvent("专家", data.getHdName());
            return Unit.INSTANCE;
         }
      }

      final class RobotItemBind extends Lambda<Unit> implements Function1<BindingViewHolder<RobotInfoBaseBinding>, Unit> {
         RobotItemBind() {
            super(1);
         }

         @Override
         public final Unit invoke(@NotNull BindingViewHolder<RobotInfoBaseBinding> holder) {
            RobotInfoBaseBinding binding = holder.getBinding();
            // Reads the Robot held by the row's binding instead of indexing getRobots(); when the
            // binding holds none, the text and image are left unchanged.
            final Robot robot = binding.getRobot();
            if (robot != null) {
               binding.subtitleText.setText(robot.getTitle());
               binding.descText.setText(robot.getDes());
               binding.avatarImage.setImageResource(robot.getRobotImage());
            }

            return Unit.INSTANCE;
         }
      }

      // Binds the position-0 item: that robot's title goes into descriptionView and its des into
      // statusView.
      final class TopItemBind extends Lambda<Unit> implements Function1<BindingViewHolder<RobotBinding>, Unit> {
         TopItemBind() {
            super(1);
         }

         @Override
         public final Unit invoke(@NotNull BindingViewHolder<RobotBinding> holder) {
            RobotBinding binding = holder.getBinding();
            final Robot robot = binding.getRobot();
            if (robot != null) {
               binding.descriptionView.setText(robot.getTitle());
               binding.statusView.setText(robot.getDes());
            }

            final class TopRightClick extends Lambda<Unit> implements Function1<ImageView, Unit> {
               TopRightClick() {
                  super(1);
               }

               @Override
               public final Unit invoke(@NotNull ImageView it) {
                  Navigator.INSTANCE.openCashier(ExpertFragment.this.getHostActivity(), "专家右上角");
                  return Unit.INSTANCE;
               }
            }

            final class BannerClick extends Lambda<Unit> implements Function1<LinearLayout, Unit> {
               BannerClick() {
                  super(1);
               }

               @Override
               public final Unit invoke(@NotNull LinearLayout it) {
                  Navigator.INSTANCE.openCashier(ExpertFragment.this.getHostActivity(), "专家-banner");
                  return Unit.INSTANCE;
               }
            }

            // Listeners are attached again on every bind; both views open the cashier and differ
            // only in the source label passed.
            ViewUtils.onClick(holder.getBinding().avatarView, new TopRightClick());
            ViewUtils.onClick(holder.getBinding().infoLayout, new BannerClick());
            return Unit.INSTANCE;
         }
      }

      // Only robot rows get a click handler; the top binder only binds, and the bottom binder is
      // given neither a click nor a bind handler.
      ItemBinder robotBinder = new ItemBinder(R.layout.adapter_expert).onItemClick(new RobotItemClick()).onBind(new RobotItemBind());
      ItemBinder topBinder = new ItemBinder(R.layout.adapter_expert_top).onBind(new TopItemBind());
      ItemBinder bottomBinder = new ItemBinder(R.layout.adapter_main_bottom);
      // getItemLayout's view type and selectBinder's binder must describe the same layout for each
      // item. Both switch on getItemType so they cannot disagree.
      MultiTypeAdapter adapter = (new MultiTypeAdapter(this.getRobots(), 2)).register(new LayoutProvider() {
         @Override
         public int getItemLayout(@NotNull Object item, int position) {
            Robot data = (Robot)item;
            int layoutId;
            switch (ExpertFragment.this.getItemType(data, position)) {
               case Top:
                  layoutId = R.layout.adapter_expert_top;
                  break;
               case Robot:
                  layoutId = R.layout.adapter_expert;
                  break;
               case Bottom:
                  layoutId = R.layout.adapter_main_bottom;
                  break;
               // Reached only for a PanelPosition constant not listed here, since getItemType
               // returns just these three.
               default:
                  throw new NoWhenBranchMatchedException();
            }

            return layoutId;
         }
      }).register(new BinderSelector() {
         @Nullable
         @Override
         public ItemBinder<?> selectBinder(@NotNull Object item, int position) {
            Robot data = (Robot)item;
            ItemBinder binder;
            switch (ExpertFragment.this.getItemType(data, position)) {
               case Top:
                  binder = topBinder;
                  break;
               case Robot:
                  binder = robotBinder;
                  break;
               case Bottom:
                  binder = bottomBinder;
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            return binder;
         }
      });
      RecyclerView recyclerView = viewDataBinding.recyclerView;
      adapter.attachTo(recyclerView);
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   @Override
   public void onPause() {
      super.onPause();
      // Copied to a local before the null check; a null field is simply skipped.
      ObjectAnimator currentAnimator = this.animator;
      if (currentAnimator != null) {
         currentAnimator.cancel();
      }

   }

   /**
    * Position is checked before id, so position 0 is Top whatever its id. Example with repository
    * robots A, B, C: the list is [A, B, C, blank], giving Top for A, Robot for B and C when their
    * ids are non-zero, and Bottom for blank when its id is 0. If the repository returns none, the
    * blank entry sits at position 0 and becomes Top rather than Bottom.
    */
   public final PanelPosition getItemType(Robot data, int position) {
      if (position == 0) {
         return PanelPosition.Top;
      }
      return data.getId() == 0 ? PanelPosition.Bottom : PanelPosition.Robot;
   }
}
