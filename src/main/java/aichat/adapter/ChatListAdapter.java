/*
 * Builds the RecyclerView adapter for an art-generation chat, with one ItemBinder per row layout.
 * Each bind callback reads the ChatMessage at the holder's adapter position from the shared
 * observable message list and fills that row's views. The MultiTypeAdapter itself is built lazily
 * on first access and attaches itself to the given RecyclerView at that moment. Rows that wait on
 * the server switch on the message's loading state to show a nested grid, a loading animation or a
 * retry area. Clicks go to handler objects that receive this adapter, the row's message and
 * usually its position.
 */
package aichat.adapter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.navigation.AppContextHolder;

import adapter.RobotAdapter;
import adapter.ItemListAdapter;
import adapter.AdapterItem;

import kotlin.jvm.internal.Lambda;

import adapter.BindingViewHolder;
import adapter.ItemBinder;
import adapter.MultiTypeAdapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.chat.adapter.GridSpacingDecoration;
import app.network.ClipboardHelper;
import almeZo.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.dornenor.aichat.R;
import com.dornenor.aichat.data.ArtCategory;
import com.dornenor.aichat.data.ArtParams;
import com.dornenor.aichat.data.ArtTemplate;
import com.dornenor.aichat.data.ChatMessage;
import com.dornenor.aichat.data.LoadingState;
import com.dornenor.aichat.data.Robot;
import com.dornenor.aichat.view.InnerRecyclerView;
import com.dornenor.aichat.viewmodel.ArtChatViewModel;
import com.dornenor.common.base.HdBaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dialog2.ImageUserPopup;

import app.databinding.AvatarBinding;
import app.databinding.BaseImageMessageBinding;
import app.databinding.CardBaseBinding;
import app.databinding.ChatListBinding;
import app.databinding.ChatListItemBinding;
import app.databinding.ChatMessageBaseBinding2;
import app.databinding.ChatMessageBinding2;
import app.databinding.ChatMessageItemBinding;
import app.databinding.ImageViewerBaseBinding;
import app.databinding.MessageActionsBinding2;
import app.databinding.TextItemBinding;

/**
 * Holds the row binders as public fields, so they exist from construction. The shared message
 * list, robot, callback and activity are read by every bind callback at bind time rather than
 * copied.
 */
public final class ChatListAdapter {
    @NotNull
    public final RecyclerView recyclerView;

    @NotNull
    public final ItemBinder<ChatMessageItemBinding> artSelectImageBinder;

    @NotNull
    public final ItemBinder<ChatMessageBaseBinding2> userSelectImageBinder;

    @SuppressLint("NotifyDataSetChanged")
    @NotNull
    public final ItemBinder<ChatListBinding> artStyleBinder;

    @SuppressLint("NotifyDataSetChanged")
    @NotNull
    public final ItemBinder<ChatMessageBinding2> artModelBinder;

    @NotNull
    public final ItemBinder<AvatarBinding> userSelectModelBinder;

    @SuppressLint("NotifyDataSetChanged")
    @NotNull
    public final ItemBinder<ChatListItemBinding> artParamsBinder;

    @SuppressLint("SetTextI18n")
    @NotNull
    public final ItemBinder<ImageViewerBaseBinding> drawResultBinder;

    @NotNull
    public final ItemBinder<BaseImageMessageBinding> userSelectStyleBinder;

    @NotNull
    public final ItemBinder<TextItemBinding> timeBinder;

    @NotNull
    public final ItemBinder<MessageActionsBinding2> robotLocalBinder;

    @NotNull
    public final ItemBinder<CardBaseBinding> userBinder;

    @NotNull
    public final ItemBinder<CardBaseBinding> spaceBinder;

    /**
     * Reassigned on every bind of a robot-local row to that row's second-row layout, so it points
     * at the most recently bound one whether or not that layout is visible.
     */
    @Nullable
    public View anchorView;

    /**
     * Evaluated on first getValue. That evaluation both builds the MultiTypeAdapter and attaches
     * it to recyclerView, so the attach happens on the first getAdapter or getLazyAdapter call and
     * not in the constructor.
     */
    @NotNull
    public final Lazy lazyAdapter;

    @NotNull
    public final HdBaseActivity activity;

    @NotNull
    public final ImageUserPopup userImagePop;

    @NotNull
    public final ArtChatViewModel viewModel;

    @NotNull
    public final ObservableArrayList<ChatMessage> messages;

    @NotNull
    public final Robot robot;

    /**
     * Filled from ArtMessageLayoutMap.INSTANCE on first access; getLocalIdMap casts the result to
     * a HashMap of String to Integer.
     */
    @NotNull
    public final Lazy localIdMapLazy;

    /**
     * Resolves to three texts on first access. They are cached for this adapter's lifetime, so a
     * later change to the robot id or to the string source is not picked up.
     */
    @NotNull
    public final Lazy localMessageIdsLazy;

    @NotNull
    public final ChatActionListener callback;

    /**
     * Stores the collaborators before anything else reads them, and only wraps the three lazy
     * values without evaluating them. The time and space binders get no onBind, so their rows only
     * inflate their layouts. Every other binder is paired with one bind callback for its layout.
     */
    public ChatListAdapter(@NotNull Robot mRobot, @NotNull ObservableArrayList<ChatMessage> mMessageList, @NotNull ArtChatViewModel mChatViewModel, @NotNull RecyclerView recyclerView, @NotNull ChatActionListener callback, @NotNull HdBaseActivity mActivity, @NotNull ImageUserPopup mUserImagePop) {
        this.robot = mRobot;
        this.messages = mMessageList;
        this.viewModel = mChatViewModel;
        this.recyclerView = recyclerView;
        this.callback = callback;
        this.activity = mActivity;
        this.userImagePop = mUserImagePop;
        this.lazyAdapter = LazyKt.lazy(new ArtHeaderInitializer());
        this.localIdMapLazy = LazyKt.lazy(ArtMessageLayoutMap.INSTANCE);
        this.localMessageIdsLazy = LazyKt.lazy(new LocalMessageIdsInitializer());
        this.timeBinder = new ItemBinder(R.layout.adapter_chat_time);
        this.robotLocalBinder = (new ItemBinder(R.layout.adapter_chat_robot_local)).onBind(new RobotLocalBinder());
        this.userBinder = (new ItemBinder(R.layout.adapter_chat_user)).onBind(new UserMessageBinder());
        this.spaceBinder = new ItemBinder(R.layout.adapter_chat_space);
        this.artStyleBinder = (new ItemBinder(R.layout.adapter_chat_art_style)).onBind(new ArtStyleBinder());
        this.userSelectStyleBinder = (new ItemBinder(R.layout.adapter_chat_user_select_style)).onBind(new UserSelectStyleBinder());
        this.artModelBinder = (new ItemBinder(R.layout.adapter_chat_art_model)).onBind(new ArtModelBinder());
        this.userSelectModelBinder = (new ItemBinder(R.layout.adapter_chat_user_select_model)).onBind(new UserSelectModelBinder());
        this.artParamsBinder = (new ItemBinder(R.layout.adapter_chat_art_params)).onBind(new ArtParamsBinder());
        this.drawResultBinder = (new ItemBinder(R.layout.adapter_chat_draw_result)).onBind(new DrawResultBinder());
        this.artSelectImageBinder = (new ItemBinder(R.layout.adapter_chat_art_select_image)).onBind(new ArtSelectImageBinder());
        this.userSelectImageBinder = (new ItemBinder(R.layout.adapter_chat_user_select_image)).onBind(new UserSelectImageBinder());
    }

    @NotNull
    public final RecyclerView.Adapter<?> getAdapter() {
        // The first call creates the adapter and attaches it to recyclerView as a side effect;
        // later calls return the same instance.
        return this.getLazyAdapter();
    }

    // The click handlers of the rows reach the adapter's parts through these.
    public static HdBaseActivity getActivity(ChatListAdapter a) { return a.activity; }
    public static ChatActionListener getCallback(ChatListAdapter a) { return a.callback; }
    public static RecyclerView.Adapter<?> getLazyAdapter(ChatListAdapter a) { return a.getLazyAdapter(); }
    public static ObservableArrayList<ChatMessage> getMessages(ChatListAdapter a) { return a.messages; }
    public static Robot getRobot(ChatListAdapter a) { return a.robot; }
    public static ImageUserPopup getUserImagePop(ChatListAdapter a) { return a.userImagePop; }
    public static ArtChatViewModel getViewModel(ChatListAdapter a) { return a.viewModel; }

    /**
     * Unchecked cast of the lazy value; it holds the MultiTypeAdapter returned by
     * ArtHeaderInitializer.
     */
    public final RecyclerView.Adapter<?> getLazyAdapter() {
        return (RecyclerView.Adapter) this.lazyAdapter.getValue();
    }

    /**
     * Unchecked cast; triggers ArtMessageLayoutMap on first use.
     */
    public final HashMap<String, Integer> getLocalIdMap() {
        return (HashMap) this.localIdMapLazy.getValue();
    }

    @NotNull
    public final ItemBinder<ChatListBinding> getArtStyleBinder() {
        return this.artStyleBinder;
    }

    @Nullable
    public final View getAnchorView() {
        return this.anchorView;
    }

    public final void setAnchorView(@Nullable View view) {
        this.anchorView = view;
    }

    /**
     * Returns the cached list built by LocalMessageIdsInitializer, with index 0, 1 and 2 feeding
     * the three action texts of the robot-local row.
     */
    public final List<String> getLocalMessageIds() {
        return (List) this.localMessageIdsLazy.getValue();
    }

    /**
     * Supplies the lazily created main adapter; super(0) declares a function that takes no
     * arguments.
     */
    private final class ArtHeaderInitializer extends Lambda<MultiTypeAdapter> implements Function0<MultiTypeAdapter> {
        public ArtHeaderInitializer() {
            super(0);
        }

        @Override
        @NotNull
        public MultiTypeAdapter invoke() {
            // Builds the adapter over the live messages list, registers the header factory and
            // click handler, then attaches to recyclerView and returns the same adapter, which
            // becomes the cached lazy value.
            return (new MultiTypeAdapter(ChatListAdapter.this.messages, 2)).register(new ArtHeaderFactory(ChatListAdapter.this)).register(new ArtHeaderClickHandler(ChatListAdapter.this)).attachTo(ChatListAdapter.this.recyclerView);
        }
    }

    /**
     * Produces the three action texts for the robot-local row from keys built with the robot id.
     */
    private final class LocalMessageIdsInitializer extends Lambda<List<String>> implements Function0<List<String>> {
        public LocalMessageIdsInitializer() {
            super(0);
        }

        @Override
        @NotNull
        public List<String> invoke() {
            // The numbers 1 to 3 become the key suffixes. For a robot whose getId() is 7 the keys
            // are local_message_7_1, local_message_7_2 and local_message_7_3.
            Integer[] indexes = new Integer[]{1, 2, 3};
            List<String> keys = new ArrayList<>(indexes.length);
            for (int index = 0; index < indexes.length; index++) {
                int number = indexes[index];
                keys.add("local_message_" + ChatListAdapter.this.robot.getId() + "_" + number);
            }

            // Resolve each key to its text through the activity
            List<String> texts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
            // Keeps key order, so text i comes from key i+1 and lines up with getOrNull(…, i) in
            // RobotLocalBinder. The lookup goes through AppContextHolder.getString.
            for (String key : keys) {
                texts.add(AppContextHolder.getString(key));
            }

            return texts;
        }
    }

    /**
     * Fills the robot's local message row: avatar, message text, and a row of three actions shown
     * only while the callback reports busy.
     */
    private final class RobotLocalBinder extends Lambda implements Function1 {
        public RobotLocalBinder() {
            super(1);
        }

        public final void bindRobotLocal(@NotNull BindingViewHolder<MessageActionsBinding2> it) {
            it.getBinding().iconView.setImageResource(ChatListAdapter.this.robot.getHeader());
            TextView label = it.getBinding().label;
            ChatMessage message = it.getBinding().getMessage();
            String content;
            // A null message or null content both fall back to an empty label, so the label never
            // receives null.
            if (message == null || (content = message.getContent()) == null) {
                content = "";
            }
            label.setText(content);
            LinearLayout localMessageLayout = it.getBinding().secondRow;
            // The action row's visibility follows callback.isBusy() at bind time. A change in busy
            // state shows up only when the row is bound again.
            ViewUtils.setViewVisible(localMessageLayout, ChatListAdapter.this.callback.isBusy());
            // Set before the busy check, so the anchor is updated even when the action row is
            // hidden.
            ChatListAdapter.this.setAnchorView(it.getBinding().secondRow);
            if (ChatListAdapter.this.callback.isBusy()) {
                TextView firstAction = it.getBinding().firstAction;
                // getOrNull returns null when the list has fewer than one entry, which becomes an
                // empty text; the same holds for indexes 1 and 2 below.
                String firstText = (String) CollectionsKt.getOrNull(ChatListAdapter.this.getLocalMessageIds(), 0);
                firstAction.setText(firstText == null ? "" : firstText);
                TextView secondAction = it.getBinding().secondAction;
                String secondText = (String) CollectionsKt.getOrNull(ChatListAdapter.this.getLocalMessageIds(), 1);
                secondAction.setText(secondText == null ? "" : secondText);
                TextView thirdAction = it.getBinding().thirdAction;
                String thirdText = (String) CollectionsKt.getOrNull(ChatListAdapter.this.getLocalMessageIds(), 2);
                thirdAction.setText(thirdText != null ? thirdText : "");
                // Each action gets its own handler bound to this adapter. These are attached only
                // on the busy path.
                ViewUtils.onClick(it.getBinding().firstAction, new ArtTextOption1Click(ChatListAdapter.this));
                ViewUtils.onClick(it.getBinding().secondAction, new ArtTextOption2Click(ChatListAdapter.this));
                ViewUtils.onClick(it.getBinding().thirdAction, new ArtTextOption3Click(ChatListAdapter.this));
            }
        }

        /**
         * Bridges the Function1 interface to the typed bind method; the cast is unchecked and the
         * Unit return satisfies the Kotlin function type.
         */
        @Override
        public Object invoke(Object p1) {
            this.bindRobotLocal((BindingViewHolder) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Binds a user's own message card, showing only the copy button and adding copy on long press.
     */
    private final class UserMessageBinder extends Lambda implements Function1 {
        public UserMessageBinder() {
            super(1);
        }

        public final void bindUserMessage(@NotNull final BindingViewHolder<CardBaseBinding> it) {
            RView menuButton = it.getBinding().secondaryButton;
            // Hides the secondary button and shows the primary one on every bind, because a
            // recycled card could carry either state.
            ViewUtils.setViewVisible(menuButton, false);
            RView copyButton = it.getBinding().primaryButton;
            ViewUtils.setViewVisible(copyButton, true);
            ViewUtils.onClick(it.getBinding().primaryButton, new ArtCopyContentClick(it, ChatListAdapter.this));
            View root = it.getBinding().getRoot();
            // Long press copies the message text
            root.setOnLongClickListener(view -> {
                // The position is read when the long press happens, not at bind time, so the
                // message copied follows the row after items above it are inserted or removed.
                ChatMessage message = (ChatMessage) ChatListAdapter.this.messages.get(it.getAdapterPosition());
                ClipboardHelper.copyText(ChatListAdapter.this.activity, message.getContent());
                // Returning true consumes the long press, so no ordinary click is delivered after
                // it.
                return true;
            });
        }

        @Override
        public Object invoke(Object p1) {
            this.bindUserMessage((BindingViewHolder) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Binds the style-choice row, whose content depends on the message's loading state.
     */
    private final class ArtStyleBinder extends Lambda implements Function1 {
        public ArtStyleBinder() {
            super(1);
        }

        public final void bindArtStyle(@NotNull final BindingViewHolder<ChatListBinding> it) {
            // Captured once at bind time and passed to the retry and update handlers below, so
            // those handlers keep this value even if the row later moves.
            int position = it.getAdapterPosition();
            ChatMessage data = (ChatMessage) ChatListAdapter.this.messages.get(position);
            InnerRecyclerView messageList = it.getBinding().messageList;
            // All three state views are hidden and the animation is stopped before the switch. A
            // recycled holder could otherwise keep the grid, spinner or retry area of its previous
            // message visible next to the new one.
            ViewUtils.setViewVisible(messageList, false);
            LottieAnimationView loadingAnimation = it.getBinding().loadingAnimation;
            ViewUtils.setViewVisible(loadingAnimation, false);
            LinearLayout reloadLayout = it.getBinding().bubbleLayout;
            ViewUtils.setViewVisible(reloadLayout, false);
            it.getBinding().loadingAnimation.cancelAnimation();
            it.getBinding().avatarView.setImageResource(ChatListAdapter.this.robot.getHeader());
            // 0: loaded, 1: loading, 2: failed
            switch (data.getLoadingState().getState()) {
                case 0:
                    ViewUtils.setViewVisible(it.getBinding().messageList, true);
                    RecyclerView list = it.getBinding().messageList;
                    list.setNestedScrollingEnabled(true);
                    // Turns off item animations on the inner grid, so replacing its adapter on
                    // each bind shows no change animation.
                    list.setItemAnimator(null);
                    // Holders are reused, so the layout manager and spacing decoration are added
                    // only the first time. Adding the decoration on every bind would stack the
                    // spacing again each time.
                    if (list.getLayoutManager() == null) {
                        list.setLayoutManager(new GridLayoutManager(ChatListAdapter.this.activity, 3));
                        // Converts the dp_10 dimension resource to pixels; it is used as both
                        // spacing arguments of the three-column decoration.
                        int spacing = AppContextHolder.INSTANCE.getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
                        list.addItemDecoration(new GridSpacingDecoration(spacing, spacing, 3, 0, 8, null));
                    }

                    // A fresh category adapter and wrapper are created on every bind. The items
                    // are set after the wrapper is installed on the grid.
                    ItemListAdapter<ArtCategory> categoryAdapter = new ArtStyleAdapter(data);
                    AdapterItem[] adapters = {categoryAdapter};
                    list.setAdapter(new RobotAdapter(adapters));
                    categoryAdapter.setItems(data.getArtCategoryList());
                    break;
                case 1:
                    ViewUtils.setViewVisible(it.getBinding().loadingAnimation, true);
                    it.getBinding().loadingAnimation.playAnimation();
                    break;
                case 2:
                    ViewUtils.setViewVisible(it.getBinding().bubbleLayout, true);
                    // The retry handler gets the message and the bind-time position so it can
                    // reload this entry.
                    ViewUtils.onClick(it.getBinding().bubbleLayout, new CategoryClickHandler(ChatListAdapter.this, data, position));
                    break;
            }

            // The update text is enabled only when the message allows updates and its state equals
            // LoadingState.SUCCESS. For example, an updatable message that is still loading leaves
            // it disabled.
            it.getBinding().contentText.setEnabled(data.isUpdateAble() && data.getLoadingState().getState() == LoadingState.SUCCESS);
            RTextView updateText = it.getBinding().contentText;
            // The click handler is attached whatever the enabled state set just above.
            ViewUtils.onClick(updateText, new UpdateTagClickHandler(data, ChatListAdapter.this, position));
        }

        @Override
        public Object invoke(Object p1) {
            this.bindArtStyle((BindingViewHolder) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows the cover of the style the user picked. A null category or null cover loads an empty
     * string, so the placeholder image is shown.
     */
    private final class UserSelectStyleBinder extends Lambda implements Function1 {
        public UserSelectStyleBinder() {
            super(1);
        }

        public final void bindUserSelectStyle(@NotNull final BindingViewHolder<BaseImageMessageBinding> it) {
            ChatMessage message = (ChatMessage) ChatListAdapter.this.messages.get(it.getAdapterPosition());
            RequestManager manager = Glide.with(it.getBinding().coverImage);
            ArtCategory userArtCategory = message.getUserArtCategory();
            String cover;
            if (userArtCategory == null || (cover = userArtCategory.getCover()) == null) {
                cover = "";
            }
            ((RequestBuilder) ((RequestBuilder) manager.load(cover).placeholder(R.mipmap.icon_image_placeholde)).centerCrop()).thumbnail(0.6F).into(it.getBinding().coverImage);
        }

        @Override
        public Object invoke(Object p1) {
            this.bindUserSelectStyle((BindingViewHolder) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Binds the model-choice row with the same reset-then-switch pattern as the style row, but its
     * grid lists the message's templates.
     */
    private final class ArtModelBinder extends Lambda implements Function1 {
        public ArtModelBinder() {
            super(1);
        }

        public final void bindArtModel(@NotNull final BindingViewHolder<ChatMessageBinding2> it) {
            int position = it.getAdapterPosition();
            ChatMessage data = (ChatMessage) ChatListAdapter.this.messages.get(position);
            InnerRecyclerView imageRecycler = it.getBinding().imageRecycler;
            // Hides the grid, spinner and retry area and stops the animation so a reused holder
            // starts from a blank state.
            ViewUtils.setViewVisible(imageRecycler, false);
            LottieAnimationView loadingAnimation = it.getBinding().loadingAnimation;
            ViewUtils.setViewVisible(loadingAnimation, false);
            LinearLayout reloadLayout = it.getBinding().contentLayout;
            ViewUtils.setViewVisible(reloadLayout, false);
            it.getBinding().loadingAnimation.cancelAnimation();
            it.getBinding().avatarImage.setImageResource(ChatListAdapter.this.robot.getHeader());
            // 0: loaded, 1: loading, 2: failed
            switch (data.getLoadingState().getState()) {
                case 0:
                    ViewUtils.setViewVisible(it.getBinding().imageRecycler, true);
                    InnerRecyclerView list = it.getBinding().imageRecycler;
                    list.setNestedScrollingEnabled(true);
                    // Layout manager and decoration are added once per inner list. Unlike the
                    // style row, no item animator is cleared here.
                    if (list.getLayoutManager() == null) {
                        list.setLayoutManager(new GridLayoutManager(ChatListAdapter.this.activity, 3));
                        int spacing = AppContextHolder.INSTANCE.getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
                        list.addItemDecoration(new GridSpacingDecoration(spacing, spacing, 3, 0, 8, null));
                    }

                    // A new template adapter over this message's template list is built and
                    // attached to the inner grid on every bind of the loaded state.
                    MultiTypeAdapter templateBuilder = (new MultiTypeAdapter(data.getArtArtTemplateList(), 2)).register(new ArtModelLayoutSelector()).register(new ArtModelItemFactory(data, list));
                    templateBuilder.attachTo(list);
                    break;
                case 1:
                    ViewUtils.setViewVisible(it.getBinding().loadingAnimation, true);
                    it.getBinding().loadingAnimation.playAnimation();
                    break;
                case 2:
                    ViewUtils.setViewVisible(it.getBinding().contentLayout, true);
                    // In the failed state, tapping the retry area passes the message and bind-time
                    // position to the handler.
                    ViewUtils.onClick(it.getBinding().contentLayout, new ArtMessageItemClick(ChatListAdapter.this, data, position));
                    break;
            }

            // Enabled only for an updatable message in the SUCCESS state, mirroring the style
            // row's update text.
            it.getBinding().titleView.setEnabled(data.isUpdateAble() && data.getLoadingState().getState() == LoadingState.SUCCESS);
            ViewUtils.onClick(it.getBinding().titleView, new ArtModelUpdateClick(data, ChatListAdapter.this, position));
        }

        @Override
        public Object invoke(Object p1) {
            this.bindArtModel((BindingViewHolder) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows the cover of the template the user picked, with the same empty-string fallback and
     * Glide chain as the style selection.
     */
    private final class UserSelectModelBinder extends Lambda implements Function1 {
        public UserSelectModelBinder() {
            super(1);
        }

        public final void bindUserSelectModel(@NotNull final BindingViewHolder<AvatarBinding> it) {
            ChatMessage message = (ChatMessage) ChatListAdapter.this.messages.get(it.getAdapterPosition());
            RequestManager manager = Glide.with(it.getBinding().avatarView);
            ArtTemplate userArtTemplate = message.getUserArtTemplate();
            String cover;
            if (userArtTemplate == null || (cover = userArtTemplate.getCover()) == null) {
                cover = "";
            }
            ((RequestBuilder) ((RequestBuilder) manager.load(cover).placeholder(R.mipmap.icon_image_placeholde)).centerCrop()).thumbnail(0.6F).into(it.getBinding().avatarView);
        }

        @Override
        public Object invoke(Object p1) {
            this.bindUserSelectModel((BindingViewHolder) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Binds the parameter-choice row: title, avatar, and a three-column grid of sizes from the
     * message's ArtParams.
     */
    private final class ArtParamsBinder extends Lambda implements Function1 {
        public ArtParamsBinder() {
            super(1);
        }

        public final void bindArtParams(@NotNull final BindingViewHolder<ChatListItemBinding> it) {
            int position = it.getAdapterPosition();
            ChatMessage message = (ChatMessage) ChatListAdapter.this.messages.get(position);
            ArtParams artParams = message.getArtParams();
            if (artParams != null) {
                // When getArtParams() returns null the title text is not changed here.
                it.getBinding().timeText.setText(artParams.getTitle());
            }

            it.getBinding().avatarImage.setImageResource(ChatListAdapter.this.robot.getHeader());
            // timeText and nameText both follow isUpdateAble alone, with no loading-state check as
            // in the style and model rows.
            it.getBinding().timeText.setEnabled(message.isUpdateAble());
            RecyclerView list = it.getBinding().messageList;
            if (list.getLayoutManager() == null) {
                list.setLayoutManager(new GridLayoutManager(ChatListAdapter.this.activity, 3));
                // This grid uses the dp_12 dimension for its spacing, not dp_10 as the other two
                // grids do.
                int spacing = AppContextHolder.INSTANCE.getContext().getResources().getDimensionPixelSize(R.dimen.dp_12);
                list.addItemDecoration(new GridSpacingDecoration(spacing, spacing, 3, 0, 8, null));
            }

            // Read again rather than reusing the earlier value; a null result skips building the
            // size grid.
            artParams = message.getArtParams();
            if (artParams != null) {
                // Builds a size adapter over artParams.getArtSize() and attaches it to the inner
                // grid, giving the item factory the params and the list.
                MultiTypeAdapter sizeBuilder = (new MultiTypeAdapter(artParams.getArtSize(), 2)).register(new ArtParamLayoutSelector()).register(new ArtParamItemFactory(artParams, list));
                sizeBuilder.attachTo(list);
            }

            it.getBinding().nameText.setEnabled(message.isUpdateAble());
            // The select handler gets the message and bind-time position.
            ViewUtils.onClick(it.getBinding().nameText, new ArtParamSelectClick(message, ChatListAdapter.this, position));
        }

        @Override
        public Object invoke(Object p1) {
            this.bindArtParams((BindingViewHolder) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Binds a drawing result, choosing between a success pager, an error page and a loading page.
     */
    private final class DrawResultBinder extends Lambda implements Function1 {
        public DrawResultBinder() {
            super(1);
        }

        public final void bindDrawResult(@NotNull final BindingViewHolder<ImageViewerBaseBinding> it) {
            int position = it.getAdapterPosition();
            final ChatMessage data = (ChatMessage) ChatListAdapter.this.messages.get(position);
            List<String> results = data.getDrawResult();
            // Stops any running animation left from the previous message before a page is chosen.
            it.getBinding().lottie.cancelAnimation();
            // The top frame takes its ratio from getArtParamExtra(), so that value must be
            // non-null for every message bound to this row.
            it.getBinding().flTop.setRatio(data.getArtParamExtra().getRatio());
            it.getBinding().ivHeader.setImageResource(ChatListAdapter.this.robot.getHeader());
            ViewPager viewPager = it.getBinding().viewPager;
            // All three page builders are created, but the switch below invokes only one of them.
            Function0 showInterface = new ArtSuccessPageBinding(it, results, ChatListAdapter.this, data);
            Function0 showError = new ErrorPageBinding(it);
            Function0 showLoading = new LoadingPageBinding(it);
            // 0: loaded, 1: loading, 2: failed
            switch (data.getLoadingState().getState()) {
                case 0:
                    // A loaded message with an empty result list is shown as an error, so the
                    // success pager never opens with zero images.
                    if (data.getDrawResult().isEmpty()) {
                        showError.invoke();
                        break;
                    }

                    showInterface.invoke();
                    break;
                case 1:
                    showLoading.invoke();
                    break;
                case 2:
                    showError.invoke();
                    break;
            }

            // The action buttons get their handlers on every bind whatever the state. Restart and
            // collect also receive the position; zoom receives the pager.
            ViewUtils.onClick(it.getBinding().btnRestart, new RestartClickHandler(ChatListAdapter.this, data, position));
            ViewUtils.onClick(it.getBinding().btnShare, new ShareClickHandler(ChatListAdapter.this, data));
            ViewUtils.onClick(it.getBinding().btnDownload, new DownloadClickHandler(ChatListAdapter.this, data));
            ViewUtils.onClick(it.getBinding().btnZoom, new EditImageClickHandler(ChatListAdapter.this, data, viewPager));
            // The collect button's selected state mirrors isCollect() at bind time.
            it.getBinding().btnCollect.setSelected(data.isCollect());
            ViewUtils.onClick(it.getBinding().btnCollect, new CollectClickHandler(data, ChatListAdapter.this, position));
        }

        @Override
        public Object invoke(Object p1) {
            this.bindDrawResult((BindingViewHolder) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Binds the row asking the user to pick an image, with one action to select and one to retry.
     */
    private final class ArtSelectImageBinder extends Lambda implements Function1 {
        public ArtSelectImageBinder() {
            super(1);
        }

        public final void bindArtSelectImage(@NotNull final BindingViewHolder<ChatMessageItemBinding> it) {
            int position = it.getAdapterPosition();
            ChatMessage data = (ChatMessage) ChatListAdapter.this.messages.get(position);
            // Both actions are enabled only for updatable messages, and each gets a handler with
            // the message and bind-time position.
            it.getBinding().contentText.setEnabled(data.isUpdateAble());
            it.getBinding().nameText.setEnabled(data.isUpdateAble());
            ViewUtils.onClick(it.getBinding().contentText, new ArtSelectImageClick(ChatListAdapter.this, data, position));
            it.getBinding().avatarImage.setImageResource(ChatListAdapter.this.robot.getHeader());
            ViewUtils.onClick(it.getBinding().nameText, new ArtSelectImageRetryClick(ChatListAdapter.this, data, position));
        }

        @Override
        public Object invoke(Object p1) {
            this.bindArtSelectImage((BindingViewHolder) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows the image the user picked, with a more-actions button that is visible only when the
     * message is updatable.
     */
    private final class UserSelectImageBinder extends Lambda implements Function1 {
        public UserSelectImageBinder() {
            super(1);
        }

        public final void bindUserSelectImage(@NotNull BindingViewHolder<ChatMessageBaseBinding2> it) {
            int position = it.getAdapterPosition();
            ChatMessage data = (ChatMessage) ChatListAdapter.this.messages.get(position);
            ImageButton moreButton = it.getBinding().actionButton;
            ViewUtils.setViewVisible(moreButton, data.isUpdateAble());
            ((RequestBuilder) ((RequestBuilder) Glide.with(it.getBinding().avatarImage).load(data.getImageUrl()).placeholder(R.mipmap.icon_image_placeholde)).centerCrop()).into(it.getBinding().avatarImage);
            // The button's handler receives only this adapter and the bind-time position, not the
            // message.
            ViewUtils.onClick(it.getBinding().actionButton, new ArtImageButtonClick(ChatListAdapter.this, position));
        }

        @Override
        public Object invoke(Object p1) {
            this.bindUserSelectImage((BindingViewHolder) p1);
            return Unit.INSTANCE;
        }
    }
}
