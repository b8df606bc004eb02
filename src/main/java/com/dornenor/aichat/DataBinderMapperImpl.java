/*
 * Resolves inflated layout views into their generated binding objects for the 79 layouts listed
 * here. The static layoutIds table turns a layout resource id into a local number from 1 to 79.
 * The single-view getDataBinder checks the root view's tag and sends that number to one of two
 * switch methods, each of which builds a binding only when the tag is the exact string expected
 * for that layout. getLayoutId goes the other way, from such a tag string back to the resource id,
 * through the map in the nested InnerLayoutIdLookup. The layout numbers, the switch cases and the
 * tag keys must all name the same layouts, or the two directions stop agreeing.
 */
package com.dornenor.aichat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.MainTabsBinding;
import app.databinding.ProTipsBinding;
import app.databinding.ReloadDialogBinding;
import app.databinding.TemplateCardBindingImpl;
import app.databinding.ChatDialogBinding;
import app.databinding.ArtItemBinding2;
import app.databinding.ChatUploadBinding;
import app.databinding.ReloadPageBinding;
import app.databinding.ArtCategoryItemBinding;
import app.databinding.ImageViewerBinding2;
import app.databinding.SentMessageBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.ReceivedMessageBinding;
import app.databinding.RobotLocalMessageBinding;
import app.databinding.RobotMessageBinding;
import app.databinding.SpacerBinding;
import app.databinding.MessageTextBinding;
import app.databinding.ChatItemMenuBinding;
import app.databinding.ChatItemBinding;
import app.databinding.CoverMessageBinding;
import app.databinding.CoverItemBinding;
import app.databinding.MessageCardBinding;
import app.databinding.ChatMessageItemBinding2;
import app.databinding.RobotCardBinding2;
import app.databinding.BannerBinding;
import app.databinding.RobotDetailBinding;
import app.databinding.RobotCardBinding;
import app.databinding.RobotItemBinding2;
import app.databinding.ChatMessageSpaceBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.ArtCardBinding;
import app.databinding.ImageViewerBinding;
import app.databinding.ArtTemplateItemBinding;
import app.databinding.HomeAiTypeBinding;
import app.databinding.PhotoViewBinding;
import app.databinding.ChatSelectItemBinding;
import app.databinding.RobotItemBinding3;
import app.databinding.KeepHighBinding;
import app.databinding.CountdownPriceBinding;
import app.databinding.CountdownDialogBinding;
import app.databinding.ProUpgradeBinding;
import app.databinding.RetainCashierBinding;
import app.databinding.AboutBinding;
import app.databinding.ChatScreenBinding;
import app.databinding.PriceListBinding;
import app.databinding.SubscriptionPriceBinding;
import app.databinding.PaywallBinding;
import app.databinding.VipPageBinding;
import app.databinding.RobotChatBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.RecyclerTestBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.RobotEditBinding;
import app.databinding.ReloadListItemBinding;
import app.databinding.LoadingLayoutBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.RecyclerFragmentBinding;
import app.databinding.EditFriendBinding;
import app.databinding.RecyclerPanelBinding;
import app.databinding.ExploreListBinding;
import app.databinding.ErrorMessageBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MagicIndicatorPagerBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.InputExploreBinding;
import app.databinding.ImagePagerBinding;
import app.databinding.PhotoPreviewBinding;
import app.databinding.ProfileFragmentBinding;
import app.databinding.AiTextBinding;
import app.databinding.ListOnlyBinding;
import app.databinding.OfferListBinding;
import app.databinding.CheckItemBinding;
import app.databinding.ExportOptionsBinding;
import app.databinding.ExportBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.MessageActionsBinding;
import app.databinding.ReplaceClearBinding;
import app.databinding.CopyShareBinding;
import app.databinding.BackgroundInfoBinding;

/**
 * Every entry point here returns null, rather than throwing, for a layout id or tag it does not
 * know. It throws only when a known layout arrives with a missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps R.layout resource ids (keys) to the local numbers 1 to 79 (values) that the switch cases
   * use. SparseIntArray.get returns 0 for a missing key, so 0 means "not one of these layouts",
   * and no layout may be given the number 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(79);

  static {
    // The numbers run consecutively with no gaps. Each number must equal the case label that
    // handles the same layout: 1 to 50 in createFirstGroupBinding, 51 to 79 in
    // createSecondGroupBinding. If they differ, the case compares against another layout's tag and
    // throws IllegalArgumentException.
    layoutIds.put(R.layout.activity_main, 1);
    layoutIds.put(R.layout.adapter_cashier_info, 2);
    layoutIds.put(R.layout.adapter_chat_art_model, 3);
    layoutIds.put(R.layout.adapter_chat_art_model_item, 4);
    layoutIds.put(R.layout.adapter_chat_art_params, 5);
    layoutIds.put(R.layout.adapter_chat_art_params_item, 6);
    layoutIds.put(R.layout.adapter_chat_art_select_image, 7);
    layoutIds.put(R.layout.adapter_chat_art_style, 8);
    layoutIds.put(R.layout.adapter_chat_art_style_item, 9);
    layoutIds.put(R.layout.adapter_chat_draw_result, 10);
    layoutIds.put(R.layout.adapter_chat_history, 11);
    layoutIds.put(R.layout.adapter_chat_robot, 12);
    layoutIds.put(R.layout.adapter_chat_robot2, 13);
    layoutIds.put(R.layout.adapter_chat_robot_local, 14);
    layoutIds.put(R.layout.adapter_chat_robot_normal, 15);
    layoutIds.put(R.layout.adapter_chat_space, 16);
    layoutIds.put(R.layout.adapter_chat_time, 17);
    layoutIds.put(R.layout.adapter_chat_user, 18);
    layoutIds.put(R.layout.adapter_chat_user_select_image, 19);
    layoutIds.put(R.layout.adapter_chat_user_select_model, 20);
    layoutIds.put(R.layout.adapter_chat_user_select_style, 21);
    layoutIds.put(R.layout.adapter_collect, 22);
    layoutIds.put(R.layout.adapter_collect_art, 23);
    layoutIds.put(R.layout.adapter_drawer, 24);
    layoutIds.put(R.layout.adapter_drawer_top, 25);
    layoutIds.put(R.layout.adapter_expert, 26);
    layoutIds.put(R.layout.adapter_expert_top, 27);
    layoutIds.put(R.layout.adapter_explore, 28);
    layoutIds.put(R.layout.adapter_footer_20, 29);
    layoutIds.put(R.layout.adapter_friend_avatar_bottom, 30);
    layoutIds.put(R.layout.adapter_friend_select_avatar, 31);
    layoutIds.put(R.layout.adapter_friend_select_avatar2, 32);
    layoutIds.put(R.layout.adapter_friend_style, 33);
    layoutIds.put(R.layout.adapter_home_ai_type, 34);
    layoutIds.put(R.layout.adapter_image_preview, 35);
    layoutIds.put(R.layout.adapter_language, 36);
    layoutIds.put(R.layout.adapter_main_bottom, 37);
    layoutIds.put(R.layout.dialog_cashier_keep_high, 38);
    layoutIds.put(R.layout.dialog_cashier_keep_low, 39);
    layoutIds.put(R.layout.dialog_cashier_tips_low, 40);
    layoutIds.put(R.layout.dialog_free_messages, 41);
    layoutIds.put(R.layout.dialog_retain_cashier, 42);
    layoutIds.put(R.layout.fragment_about_us, 43);
    layoutIds.put(R.layout.fragment_art_chat, 44);
    layoutIds.put(R.layout.fragment_cashier, 45);
    layoutIds.put(R.layout.fragment_cashier2, 46);
    layoutIds.put(R.layout.fragment_cashier_high, 47);
    layoutIds.put(R.layout.fragment_cashier_low, 48);
    layoutIds.put(R.layout.fragment_chat, 49);
    layoutIds.put(R.layout.fragment_chat_history, 50);
    layoutIds.put(R.layout.fragment_chat_history_detail, 51);
    layoutIds.put(R.layout.fragment_collect_list, 52);
    layoutIds.put(R.layout.fragment_create_friend, 53);
    layoutIds.put(R.layout.fragment_create_friend2, 54);
    layoutIds.put(R.layout.fragment_create_friend3, 55);
    layoutIds.put(R.layout.fragment_create_friend4, 56);
    layoutIds.put(R.layout.fragment_drawer, 57);
    layoutIds.put(R.layout.fragment_edit_friend, 58);
    layoutIds.put(R.layout.fragment_expert, 59);
    layoutIds.put(R.layout.fragment_explore, 60);
    layoutIds.put(R.layout.fragment_explore_result, 61);
    layoutIds.put(R.layout.fragment_home, 62);
    layoutIds.put(R.layout.fragment_hot_avatar, 63);
    layoutIds.put(R.layout.fragment_hot_avatar_child, 64);
    layoutIds.put(R.layout.fragment_input_explore, 65);
    layoutIds.put(R.layout.fragment_preview_image_avatar, 66);
    layoutIds.put(R.layout.fragment_preview_image_list, 67);
    layoutIds.put(R.layout.fragment_profile, 68);
    layoutIds.put(R.layout.fragment_robot_item, 69);
    layoutIds.put(R.layout.fragment_select_language, 70);
    layoutIds.put(R.layout.fragment_test_offer_sku, 71);
    layoutIds.put(R.layout.item_test_offer, 72);
    layoutIds.put(R.layout.pop_bottom_export_menu, 73);
    layoutIds.put(R.layout.pop_chat_top_menu, 74);
    layoutIds.put(R.layout.pop_delete_history, 75);
    layoutIds.put(R.layout.pop_message_menu, 76);
    layoutIds.put(R.layout.pop_user_image, 77);
    layoutIds.put(R.layout.pop_user_message_menu, 78);
    // A new layout would take number 80, which still falls in group index 1 ((80 - 1) / 50 = 1)
    // and needs a case 80 in createSecondGroupBinding. Number 101 would give group index 2 ((101 -
    // 1) / 50), which getDataBinder does not route, so it would return null.
    layoutIds.put(R.layout.view_excel_toggle_button, 79);
  }

  /**
   * Overload for a layout inflated into several root views. A null or empty array returns null.
   * For a known layout it only checks that the first view has a tag and throws if not. Every path
   * then ends by returning null, so no binding object is built from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This early return is what makes views[0] below safe to index. Without it, an empty array
    // would raise ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. An unknown resource id yields 0, which skips the
    // tag check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view in the array is read. Tags on the remaining views are never examined
      // by this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Overload for a single root view, and the one that actually builds bindings. The path is:
   * resource id to local number, tag presence check, group index from the number, then the
   * matching group method, which checks the tag text and constructs the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_chat gives 49. A resource id absent from layoutIds gives 0,
    // and the method then returns null without reading the view's tag. The view must be non-null
    // for a known layout, because getTag is called on it.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before any dispatch. A known layout whose root view has no tag therefore
      // fails here with RuntimeException. A tag that is present but does not match fails later,
      // inside the switch, with IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 ids
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Subtracting 1 before dividing keeps each block of 50 together. Numbers 1 and 50 give 0 and
      // 49 / 50 = 0; 51 gives 50 / 50 = 1; 79 gives 78 / 50 = 1. Without the subtraction, 50 would
      // give 1 and be sent to the second method, which has no case for it and would return null.
      if(groupIndex == 0) {
        return createFirstGroupBinding(component, view, localizedLayoutId, tag);
      }
      // Only group indexes 0 and 1 are routed, which covers local numbers 1 to 100. Since the
      // table stops at 79, every number it holds reaches one of the two group methods.
      if(groupIndex == 1) {
        return createSecondGroupBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown layout (local number 0) and for any group index above 1.
    return null;
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case calls equals on the expected string
   * literal rather than on the tag. A tag that is a different string, an object of another type,
   * or null (possible when this public method is called directly) therefore fails the comparison
   * and reaches the throw, not a NullPointerException. The tag is passed in, not read here, so
   * callers must supply the view's own tag.
   */
  public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The binding class for each layout is fixed by its case and is not derived from the layout
      // name; case 1 builds MainTabsBinding for activity_main. Every case ends in a return or a
      // throw, so control never falls through into the next case.
      case  1:{
        if ("layout/activity_main_0".equals(tag)) {
          return new MainTabsBinding(component, view);
        }
        // The message appends the received tag through string concatenation, so a null tag appears
        // as the text "null" and a non-string tag appears as its toString result.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  2:{
        if ("layout/adapter_cashier_info_0".equals(tag)) {
          return new ProTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cashier_info is invalid. Received: " + tag);
      }
      case  3:{
        if ("layout/adapter_chat_art_model_0".equals(tag)) {
          return new ReloadDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_art_model is invalid. Received: " + tag);
      }
      case  4:{
        if ("layout/adapter_chat_art_model_item_0".equals(tag)) {
          return new TemplateCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_art_model_item is invalid. Received: " + tag);
      }
      case  5:{
        if ("layout/adapter_chat_art_params_0".equals(tag)) {
          return new ChatDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_art_params is invalid. Received: " + tag);
      }
      case  6:{
        if ("layout/adapter_chat_art_params_item_0".equals(tag)) {
          return new ArtItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_art_params_item is invalid. Received: " + tag);
      }
      case  7:{
        if ("layout/adapter_chat_art_select_image_0".equals(tag)) {
          return new ChatUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_art_select_image is invalid. Received: " + tag);
      }
      case  8:{
        if ("layout/adapter_chat_art_style_0".equals(tag)) {
          return new ReloadPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_art_style is invalid. Received: " + tag);
      }
      case  9:{
        if ("layout/adapter_chat_art_style_item_0".equals(tag)) {
          return new ArtCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_art_style_item is invalid. Received: " + tag);
      }
      case  10:{
        if ("layout/adapter_chat_draw_result_0".equals(tag)) {
          return new ImageViewerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_draw_result is invalid. Received: " + tag);
      }
      case  11:{
        if ("layout/adapter_chat_history_0".equals(tag)) {
          return new SentMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_history is invalid. Received: " + tag);
      }
      case  12:{
        if ("layout/adapter_chat_robot_0".equals(tag)) {
          return new ReceivedMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_robot is invalid. Received: " + tag);
      }
      case  13:{
        if ("layout/adapter_chat_robot2_0".equals(tag)) {
          return new ChatMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_robot2 is invalid. Received: " + tag);
      }
      case  14:{
        if ("layout/adapter_chat_robot_local_0".equals(tag)) {
          return new RobotLocalMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_robot_local is invalid. Received: " + tag);
      }
      case  15:{
        if ("layout/adapter_chat_robot_normal_0".equals(tag)) {
          return new RobotMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_robot_normal is invalid. Received: " + tag);
      }
      case  16:{
        if ("layout/adapter_chat_space_0".equals(tag)) {
          return new SpacerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_space is invalid. Received: " + tag);
      }
      case  17:{
        if ("layout/adapter_chat_time_0".equals(tag)) {
          return new MessageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_time is invalid. Received: " + tag);
      }
      case  18:{
        if ("layout/adapter_chat_user_0".equals(tag)) {
          return new ChatItemMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_user is invalid. Received: " + tag);
      }
      case  19:{
        if ("layout/adapter_chat_user_select_image_0".equals(tag)) {
          return new ChatItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_user_select_image is invalid. Received: " + tag);
      }
      case  20:{
        if ("layout/adapter_chat_user_select_model_0".equals(tag)) {
          return new CoverMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_user_select_model is invalid. Received: " + tag);
      }
      case  21:{
        if ("layout/adapter_chat_user_select_style_0".equals(tag)) {
          return new CoverItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_user_select_style is invalid. Received: " + tag);
      }
      case  22:{
        if ("layout/adapter_collect_0".equals(tag)) {
          return new ChatMessageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_collect is invalid. Received: " + tag);
      }
      case  23:{
        if ("layout/adapter_collect_art_0".equals(tag)) {
          return new MessageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_collect_art is invalid. Received: " + tag);
      }
      case  24:{
        if ("layout/adapter_drawer_0".equals(tag)) {
          return new RobotCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_drawer is invalid. Received: " + tag);
      }
      case  25:{
        if ("layout/adapter_drawer_top_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_drawer_top is invalid. Received: " + tag);
      }
      case  26:{
        if ("layout/adapter_expert_0".equals(tag)) {
          return new RobotDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_expert is invalid. Received: " + tag);
      }
      case  27:{
        if ("layout/adapter_expert_top_0".equals(tag)) {
          return new RobotCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_expert_top is invalid. Received: " + tag);
      }
      case  28:{
        if ("layout/adapter_explore_0".equals(tag)) {
          return new RobotItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_explore is invalid. Received: " + tag);
      }
      case  29:{
        if ("layout/adapter_footer_20_0".equals(tag)) {
          return new ChatMessageSpaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_footer_20 is invalid. Received: " + tag);
      }
      case  30:{
        if ("layout/adapter_friend_avatar_bottom_0".equals(tag)) {
          return new TextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_friend_avatar_bottom is invalid. Received: " + tag);
      }
      case  31:{
        if ("layout/adapter_friend_select_avatar_0".equals(tag)) {
          return new ImageViewerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_friend_select_avatar is invalid. Received: " + tag);
      }
      case  32:{
        if ("layout/adapter_friend_select_avatar2_0".equals(tag)) {
          return new ArtCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_friend_select_avatar2 is invalid. Received: " + tag);
      }
      case  33:{
        if ("layout/adapter_friend_style_0".equals(tag)) {
          return new ArtTemplateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_friend_style is invalid. Received: " + tag);
      }
      case  34:{
        if ("layout/adapter_home_ai_type_0".equals(tag)) {
          return new HomeAiTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_ai_type is invalid. Received: " + tag);
      }
      case  35:{
        if ("layout/adapter_image_preview_0".equals(tag)) {
          return new PhotoViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_image_preview is invalid. Received: " + tag);
      }
      case  36:{
        if ("layout/adapter_language_0".equals(tag)) {
          return new ChatSelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_language is invalid. Received: " + tag);
      }
      case  37:{
        if ("layout/adapter_main_bottom_0".equals(tag)) {
          return new RobotItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_main_bottom is invalid. Received: " + tag);
      }
      case  38:{
        if ("layout/dialog_cashier_keep_high_0".equals(tag)) {
          return new KeepHighBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cashier_keep_high is invalid. Received: " + tag);
      }
      case  39:{
        if ("layout/dialog_cashier_keep_low_0".equals(tag)) {
          return new CountdownPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cashier_keep_low is invalid. Received: " + tag);
      }
      case  40:{
        if ("layout/dialog_cashier_tips_low_0".equals(tag)) {
          return new CountdownDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cashier_tips_low is invalid. Received: " + tag);
      }
      case  41:{
        if ("layout/dialog_free_messages_0".equals(tag)) {
          return new ProUpgradeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_free_messages is invalid. Received: " + tag);
      }
      case  42:{
        if ("layout/dialog_retain_cashier_0".equals(tag)) {
          return new RetainCashierBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_retain_cashier is invalid. Received: " + tag);
      }
      case  43:{
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new AboutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
      }
      case  44:{
        if ("layout/fragment_art_chat_0".equals(tag)) {
          return new ChatScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_art_chat is invalid. Received: " + tag);
      }
      case  45:{
        if ("layout/fragment_cashier_0".equals(tag)) {
          return new SubscriptionPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashier is invalid. Received: " + tag);
      }
      case  46:{
        if ("layout/fragment_cashier2_0".equals(tag)) {
          return new PriceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashier2 is invalid. Received: " + tag);
      }
      case  47:{
        if ("layout/fragment_cashier_high_0".equals(tag)) {
          return new PaywallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashier_high is invalid. Received: " + tag);
      }
      case  48:{
        if ("layout/fragment_cashier_low_0".equals(tag)) {
          return new VipPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashier_low is invalid. Received: " + tag);
      }
      case  49:{
        if ("layout/fragment_chat_0".equals(tag)) {
          return new RobotChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      // Case 50 is the last one this method handles. Number 51 is routed to
      // createSecondGroupBinding by the group index, so it never reaches this switch from
      // getDataBinder.
      case  50:{
        if ("layout/fragment_chat_history_0".equals(tag)) {
          return new RecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_history is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers with no case here, such as 0 or anything above 50, when this method
    // is called directly. The tag is not examined on that path.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 79, with the same tag rule as
   * createFirstGroupBinding: an exact string match builds the binding, and anything else with a
   * matching number throws IllegalArgumentException. getDataBinder sends it every number from 51
   * to 100, but only 51 to 79 have cases.
   */
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51 comes from (51 - 1) / 50 = 1, the first value of the second group. The tag
      // literal here must equal the InnerLayoutIdLookup key for fragment_chat_history_detail for
      // getLayoutId to map back to the same layout.
      case  51:{
        if ("layout/fragment_chat_history_detail_0".equals(tag)) {
          return new RecyclerTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_history_detail is invalid. Received: " + tag);
      }
      case  52:{
        if ("layout/fragment_collect_list_0".equals(tag)) {
          return new RecyclerListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_list is invalid. Received: " + tag);
      }
      case  53:{
        if ("layout/fragment_create_friend_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_friend is invalid. Received: " + tag);
      }
      case  54:{
        if ("layout/fragment_create_friend2_0".equals(tag)) {
          return new RobotEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_friend2 is invalid. Received: " + tag);
      }
      case  55:{
        if ("layout/fragment_create_friend3_0".equals(tag)) {
          return new ReloadListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_friend3 is invalid. Received: " + tag);
      }
      case  56:{
        if ("layout/fragment_create_friend4_0".equals(tag)) {
          return new LoadingLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_friend4 is invalid. Received: " + tag);
      }
      case  57:{
        if ("layout/fragment_drawer_0".equals(tag)) {
          return new RecyclerFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drawer is invalid. Received: " + tag);
      }
      case  58:{
        if ("layout/fragment_edit_friend_0".equals(tag)) {
          return new EditFriendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_friend is invalid. Received: " + tag);
      }
      case  59:{
        if ("layout/fragment_expert_0".equals(tag)) {
          return new RecyclerPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expert is invalid. Received: " + tag);
      }
      case  60:{
        if ("layout/fragment_explore_0".equals(tag)) {
          return new ExploreListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      case  61:{
        if ("layout/fragment_explore_result_0".equals(tag)) {
          return new ErrorMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_result is invalid. Received: " + tag);
      }
      case  62:{
        if ("layout/fragment_home_0".equals(tag)) {
          return new MainActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  63:{
        if ("layout/fragment_hot_avatar_0".equals(tag)) {
          return new MagicIndicatorPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_avatar is invalid. Received: " + tag);
      }
      case  64:{
        if ("layout/fragment_hot_avatar_child_0".equals(tag)) {
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_avatar_child is invalid. Received: " + tag);
      }
      case  65:{
        if ("layout/fragment_input_explore_0".equals(tag)) {
          return new InputExploreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_explore is invalid. Received: " + tag);
      }
      case  66:{
        if ("layout/fragment_preview_image_avatar_0".equals(tag)) {
          return new ImagePagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_image_avatar is invalid. Received: " + tag);
      }
      case  67:{
        if ("layout/fragment_preview_image_list_0".equals(tag)) {
          return new PhotoPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_image_list is invalid. Received: " + tag);
      }
      case  68:{
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  69:{
        if ("layout/fragment_robot_item_0".equals(tag)) {
          return new AiTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_robot_item is invalid. Received: " + tag);
      }
      case  70:{
        if ("layout/fragment_select_language_0".equals(tag)) {
          return new ListOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_language is invalid. Received: " + tag);
      }
      case  71:{
        if ("layout/fragment_test_offer_sku_0".equals(tag)) {
          return new OfferListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_offer_sku is invalid. Received: " + tag);
      }
      case  72:{
        if ("layout/item_test_offer_0".equals(tag)) {
          return new CheckItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_offer is invalid. Received: " + tag);
      }
      case  73:{
        if ("layout/pop_bottom_export_menu_0".equals(tag)) {
          return new ExportOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_bottom_export_menu is invalid. Received: " + tag);
      }
      case  74:{
        if ("layout/pop_chat_top_menu_0".equals(tag)) {
          return new ExportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_chat_top_menu is invalid. Received: " + tag);
      }
      case  75:{
        if ("layout/pop_delete_history_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_delete_history is invalid. Received: " + tag);
      }
      case  76:{
        if ("layout/pop_message_menu_0".equals(tag)) {
          return new MessageActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_message_menu is invalid. Received: " + tag);
      }
      case  77:{
        if ("layout/pop_user_image_0".equals(tag)) {
          return new ReplaceClearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_user_image is invalid. Received: " + tag);
      }
      case  78:{
        if ("layout/pop_user_message_menu_0".equals(tag)) {
          return new CopyShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_user_message_menu is invalid. Received: " + tag);
      }
      // Case 79 matches the last entry of layoutIds and of InnerLayoutIdLookup. Any layout added
      // later needs a case here as well as entries in both tables.
      case  79:{
        if ("layout/view_excel_toggle_button_0".equals(tag)) {
          return new BackgroundInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_excel_toggle_button is invalid. Received: " + tag);
      }
    }
    // Reached for numbers 80 to 100 from getDataBinder, and for any number outside 51 to 79 when
    // this method is called directly.
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to its layout resource id, returning 0 when there
   * is no match. The match is exact: "layout/fragment_chat_0" gives R.layout.fragment_chat, while
   * "layout/fragment_chat" without the suffix gives 0. Using 0 for "not found" matches the
   * convention of layoutIds.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map lookup makes a null tag give 0 without touching
    // InnerLayoutIdLookup. As a result, that nested class is not initialized by this call.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys is what runs InnerLayoutIdLookup's static initializer, so the map
    // is filled on the first lookup with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key. Unboxing that null straight into the int return
    // value would throw NullPointerException, so the null is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every id, including 0 and negatives. No id-to-name table is kept in this
   * class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Each call builds a new list with new mapper instances; nothing is cached between calls. The
   * list keeps the insertion order shown.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three add calls below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The mappers are written with fully qualified names because each has the simple name
    // DataBinderMapperImpl, the same as this class, so an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hello7890.adapter.DataBinderMapperImpl());
    result.add(new com.dornenor.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the reverse map in a nested static class means it is filled when sKeys is first read,
   * not when DataBinderMapperImpl itself is loaded. Code that only builds bindings through
   * getDataBinder never needs the map.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Maps each tag string to the R.layout id of its layout, one entry per layout in layoutIds. An
     * initial capacity of 79 makes HashMap round up to 128 buckets, with a threshold of 96 at the
     * default load factor of 0.75, so all 79 entries fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Each key must be the exact literal tested by the matching switch case, and each value the
      // same resource id that layoutIds maps to that case's number. That lets the round trip
      // close: "layout/activity_main_0" gives R.layout.activity_main, layoutIds gives 1, and case
      // 1 accepts the same tag.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/adapter_cashier_info_0", R.layout.adapter_cashier_info);
      sKeys.put("layout/adapter_chat_art_model_0", R.layout.adapter_chat_art_model);
      sKeys.put("layout/adapter_chat_art_model_item_0", R.layout.adapter_chat_art_model_item);
      sKeys.put("layout/adapter_chat_art_params_0", R.layout.adapter_chat_art_params);
      sKeys.put("layout/adapter_chat_art_params_item_0", R.layout.adapter_chat_art_params_item);
      sKeys.put("layout/adapter_chat_art_select_image_0", R.layout.adapter_chat_art_select_image);
      sKeys.put("layout/adapter_chat_art_style_0", R.layout.adapter_chat_art_style);
      sKeys.put("layout/adapter_chat_art_style_item_0", R.layout.adapter_chat_art_style_item);
      sKeys.put("layout/adapter_chat_draw_result_0", R.layout.adapter_chat_draw_result);
      sKeys.put("layout/adapter_chat_history_0", R.layout.adapter_chat_history);
      sKeys.put("layout/adapter_chat_robot_0", R.layout.adapter_chat_robot);
      sKeys.put("layout/adapter_chat_robot2_0", R.layout.adapter_chat_robot2);
      sKeys.put("layout/adapter_chat_robot_local_0", R.layout.adapter_chat_robot_local);
      sKeys.put("layout/adapter_chat_robot_normal_0", R.layout.adapter_chat_robot_normal);
      sKeys.put("layout/adapter_chat_space_0", R.layout.adapter_chat_space);
      sKeys.put("layout/adapter_chat_time_0", R.layout.adapter_chat_time);
      sKeys.put("layout/adapter_chat_user_0", R.layout.adapter_chat_user);
      sKeys.put("layout/adapter_chat_user_select_image_0", R.layout.adapter_chat_user_select_image);
      sKeys.put("layout/adapter_chat_user_select_model_0", R.layout.adapter_chat_user_select_model);
      sKeys.put("layout/adapter_chat_user_select_style_0", R.layout.adapter_chat_user_select_style);
      sKeys.put("layout/adapter_collect_0", R.layout.adapter_collect);
      sKeys.put("layout/adapter_collect_art_0", R.layout.adapter_collect_art);
      sKeys.put("layout/adapter_drawer_0", R.layout.adapter_drawer);
      sKeys.put("layout/adapter_drawer_top_0", R.layout.adapter_drawer_top);
      sKeys.put("layout/adapter_expert_0", R.layout.adapter_expert);
      sKeys.put("layout/adapter_expert_top_0", R.layout.adapter_expert_top);
      sKeys.put("layout/adapter_explore_0", R.layout.adapter_explore);
      sKeys.put("layout/adapter_footer_20_0", R.layout.adapter_footer_20);
      sKeys.put("layout/adapter_friend_avatar_bottom_0", R.layout.adapter_friend_avatar_bottom);
      sKeys.put("layout/adapter_friend_select_avatar_0", R.layout.adapter_friend_select_avatar);
      sKeys.put("layout/adapter_friend_select_avatar2_0", R.layout.adapter_friend_select_avatar2);
      sKeys.put("layout/adapter_friend_style_0", R.layout.adapter_friend_style);
      sKeys.put("layout/adapter_home_ai_type_0", R.layout.adapter_home_ai_type);
      sKeys.put("layout/adapter_image_preview_0", R.layout.adapter_image_preview);
      sKeys.put("layout/adapter_language_0", R.layout.adapter_language);
      sKeys.put("layout/adapter_main_bottom_0", R.layout.adapter_main_bottom);
      sKeys.put("layout/dialog_cashier_keep_high_0", R.layout.dialog_cashier_keep_high);
      sKeys.put("layout/dialog_cashier_keep_low_0", R.layout.dialog_cashier_keep_low);
      sKeys.put("layout/dialog_cashier_tips_low_0", R.layout.dialog_cashier_tips_low);
      sKeys.put("layout/dialog_free_messages_0", R.layout.dialog_free_messages);
      sKeys.put("layout/dialog_retain_cashier_0", R.layout.dialog_retain_cashier);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_art_chat_0", R.layout.fragment_art_chat);
      sKeys.put("layout/fragment_cashier_0", R.layout.fragment_cashier);
      sKeys.put("layout/fragment_cashier2_0", R.layout.fragment_cashier2);
      sKeys.put("layout/fragment_cashier_high_0", R.layout.fragment_cashier_high);
      sKeys.put("layout/fragment_cashier_low_0", R.layout.fragment_cashier_low);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_history_0", R.layout.fragment_chat_history);
      sKeys.put("layout/fragment_chat_history_detail_0", R.layout.fragment_chat_history_detail);
      sKeys.put("layout/fragment_collect_list_0", R.layout.fragment_collect_list);
      sKeys.put("layout/fragment_create_friend_0", R.layout.fragment_create_friend);
      sKeys.put("layout/fragment_create_friend2_0", R.layout.fragment_create_friend2);
      sKeys.put("layout/fragment_create_friend3_0", R.layout.fragment_create_friend3);
      sKeys.put("layout/fragment_create_friend4_0", R.layout.fragment_create_friend4);
      sKeys.put("layout/fragment_drawer_0", R.layout.fragment_drawer);
      sKeys.put("layout/fragment_edit_friend_0", R.layout.fragment_edit_friend);
      sKeys.put("layout/fragment_expert_0", R.layout.fragment_expert);
      sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
      sKeys.put("layout/fragment_explore_result_0", R.layout.fragment_explore_result);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_hot_avatar_0", R.layout.fragment_hot_avatar);
      sKeys.put("layout/fragment_hot_avatar_child_0", R.layout.fragment_hot_avatar_child);
      sKeys.put("layout/fragment_input_explore_0", R.layout.fragment_input_explore);
      sKeys.put("layout/fragment_preview_image_avatar_0", R.layout.fragment_preview_image_avatar);
      sKeys.put("layout/fragment_preview_image_list_0", R.layout.fragment_preview_image_list);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_robot_item_0", R.layout.fragment_robot_item);
      sKeys.put("layout/fragment_select_language_0", R.layout.fragment_select_language);
      sKeys.put("layout/fragment_test_offer_sku_0", R.layout.fragment_test_offer_sku);
      sKeys.put("layout/item_test_offer_0", R.layout.item_test_offer);
      sKeys.put("layout/pop_bottom_export_menu_0", R.layout.pop_bottom_export_menu);
      sKeys.put("layout/pop_chat_top_menu_0", R.layout.pop_chat_top_menu);
      sKeys.put("layout/pop_delete_history_0", R.layout.pop_delete_history);
      sKeys.put("layout/pop_message_menu_0", R.layout.pop_message_menu);
      sKeys.put("layout/pop_user_image_0", R.layout.pop_user_image);
      sKeys.put("layout/pop_user_message_menu_0", R.layout.pop_user_message_menu);
      // With this line there are 79 keys, one per layoutIds entry. HashMap.put replaces the value
      // of an existing key, so a repeated tag string would silently drop an earlier layout from
      // getLayoutId's results. Each tag must therefore be unique.
      sKeys.put("layout/view_excel_toggle_button_0", R.layout.view_excel_toggle_button);
    }
  }
}
