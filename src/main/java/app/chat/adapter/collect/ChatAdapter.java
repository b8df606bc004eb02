/*
 * Renders a chat conversation in a RecyclerView: the adapter keeps its own copy of the messages,
 * maps each message's role to a view type, creates the matching holder and hands each message to
 * that holder's bind or bindPayloads. setData is the only way rows get in; it also swaps the robot
 * and the editable flag and refreshes every row. Holders read shared adapter state through
 * ChatAdapter.this at bind time: robot gives the avatar, editable picks between menu and copy,
 * menuPop is the popup anchored to a row, and activity plus chatViewModel serve image preview,
 * saving and sharing. Drawing-result rows show either an image pager with action buttons or a
 * loading view.
 */
package app.chat.adapter.collect;

import app.chat.adapter.BaseChatViewHolder;
import app.chat.adapter.ChatSpaceViewHolder;
import app.chat.adapter.ChatTimeViewHolder;

import aichat.adapter.ImagePagerAdapter;

import app.dialog2.MessageMenuPopup2;

import app.databinding.CardBaseBinding;
import app.databinding.ChatBubbleBinding;
import app.databinding.ImageViewerBaseBinding;

import app.glide.Navigator;

import app.navigation.AppContextHolder;
import app.navigation.ToastUtils;

import app.network.ClipboardHelper;
import app.network.ViewExtensions;

import almeZo.ShareHelper;
import almeZo.StoragePermission;

import almeZo.ViewUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.dornenor.aichat.R;
import com.dornenor.aichat.data.ChatMessage;
import com.dornenor.aichat.data.LoadingState;
import com.dornenor.aichat.data.MessageType;
import com.dornenor.aichat.data.Robot;
import com.dornenor.aichat.viewmodel.ArtChatViewModel;
import com.dornenor.common.base.HdBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Positions passed to every method index straight into messages, so getItemViewType and
 * onCreateViewHolder must keep using the same type codes for a row to get a holder that can bind
 * it.
 */
public final class ChatAdapter extends RecyclerView.Adapter<BaseChatViewHolder<?>> {

    /**
     * Filled only by setData, which clears it and copies the caller's elements in, so later
     * changes to the caller's list do not reach the adapter until setData is called again.
     */
    @NotNull
    public final ArrayList<ChatMessage> messages;
    /**
     * One popup shared by all user and robot rows; it is shown anchored at a view together with
     * the row's adapter position.
     */
    @NotNull
    public final MessageMenuPopup2 menuPop;
    /**
     * Used here only to save the images of a drawing result once storage permission is granted.
     */
    @NotNull
    public final ArtChatViewModel chatViewModel;
    /**
     * Host for permission requests, file sharing and the image preview screen.
     */
    @NotNull
    public final HdBaseActivity activity;
    /**
     * Starts as a fresh Robot until setData supplies one; its header is the avatar on robot and
     * drawing rows.
     */
    @NotNull
    public Robot robot = new Robot();
    // When true the message menu is offered, otherwise only copying the text.
    public boolean editable = true;

    /**
     * The list starts empty, so getItemCount is 0 and nothing is drawn until setData is called.
     */
    public ChatAdapter(@NotNull MessageMenuPopup2 menuPop, @NotNull HdBaseActivity mActivity, @NotNull ArtChatViewModel mChatViewModel) {
        Intrinsics.checkNotNullParameter(menuPop, "menuPop");
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        Intrinsics.checkNotNullParameter(mChatViewModel, "mChatViewModel");
        this.messages = new ArrayList<>();
        this.menuPop = menuPop;
        this.activity = mActivity;
        this.chatViewModel = mChatViewModel;
    }

    /**
     * An empty payload list means a full rebind through the two-argument overload; any payloads go
     * to the holder's bindPayloads with the same message, so the holder applies only the partial
     * change.
     */
    @Override
    public void onBindViewHolder(@NotNull BaseChatViewHolder<?> holder, int position, @NotNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            ChatMessage data = this.messages.get(position);
            Intrinsics.checkNotNullExpressionValue(data, "list[position]");
            holder.bindPayloads(data, position, payloads);
        }
    }

    /**
     * Returns null for a position outside the list, for example -1 or getItemCount(), instead of
     * throwing like messages.get.
     */
    @Nullable
    public final ChatMessage getMessage(int position) {
        return CollectionsKt.getOrNull(this.messages, position);
    }

    /**
     * Every holder reads robot and editable during bind, so replacing them needs all rows rebound,
     * which notifyDataSetChanged forces. Passing an empty list leaves zero rows.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public final void setData(@NotNull List<ChatMessage> list, @NotNull Robot entity, boolean editable) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(entity, "robot");
        this.messages.clear();
        this.messages.addAll(list);
        this.robot = entity;
        this.editable = editable;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    // 0: time, 1: user, 2: robot, 3: drawing result, 4: anything else
    @Override
    public int getItemViewType(int position) {
        ChatMessage data = this.messages.get(position);
        Intrinsics.checkNotNullExpressionValue(data, "list[position]");
        String role = data.getRole();
        if (Intrinsics.areEqual(role, MessageType.Time.getContent())) {
            return 0;
        }
        if (Intrinsics.areEqual(role, MessageType.User.getContent())) {
            return 1;
        }
        if (Intrinsics.areEqual(role, MessageType.Robot.getContent())) {
            return 2;
        }
        // Both art result roles share code 3; a role that matches none of the checks falls to 4
        // and gets a spacer row.
        if (!Intrinsics.areEqual(role, MessageType.ArtResultPro.getContent()) && !Intrinsics.areEqual(role, MessageType.ArtResult.getContent())) {
            return 4;
        }
        return 3;
    }

    @NotNull
    public final MessageMenuPopup2 getMenuPop() {
        return this.menuPop;
    }

    /**
     * Codes mirror getItemViewType. Any code other than 0 to 3, including 4, gets a
     * ChatSpaceViewHolder.
     */
    @Override
    @NotNull
    public BaseChatViewHolder<?> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 0) {
            return new ChatTimeViewHolder(parent);
        }
        if (viewType == 1) {
            return new UserMessageViewHolder(parent);
        }
        if (viewType == 2) {
            return new RobotMessageViewHolder(parent);
        }
        if (viewType != 3) {
            return new ChatSpaceViewHolder(parent);
        }
        return new DrawResultViewHolder(parent);
    }

    /**
     * Full bind: the holder receives the message at this position along with the position itself,
     * which its click handlers keep.
     */
    @Override
    public void onBindViewHolder(@NotNull BaseChatViewHolder<?> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ChatMessage data = this.messages.get(position);
        Intrinsics.checkNotNullExpressionValue(data, "list[position]");
        holder.bind(data, position);
    }

    /**
     * Row for the user's own message. The editable flag decides whether its visible button opens
     * the message menu or copies the text.
     */
    public final class UserMessageViewHolder extends BaseChatViewHolder<CardBaseBinding> {

        /**
         * Keeps the adapter and the position from bind time and shows the shared popup anchored at
         * the clicked button.
         */
        static final class UserMenuClick extends Lambda<Unit> implements Function1<RView, Unit> {
            final ChatAdapter adapter;
            final int position;

            UserMenuClick(ChatAdapter adapter, int position) {
                super(1);
                this.adapter = adapter;
                this.position = position;
            }

            @Override
            public Unit invoke(@NotNull RView it) {
                Intrinsics.checkNotNullParameter(it, "it");
                this.adapter.getMenuPop().showAtPosition(it, this.position);
                return Unit.INSTANCE;
            }
        }

        /**
         * Copies the message content to the clipboard using the clicked view's context.
         */
        static final class CopyClick extends Lambda<Unit> implements Function1<RView, Unit> {
            final ChatMessage data;

            CopyClick(ChatMessage data) {
                super(1);
                this.data = data;
            }

            @Override
            public Unit invoke(@NotNull RView it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = it.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                ClipboardHelper.copyText(context, this.data.getContent());
                return Unit.INSTANCE;
            }
        }

        public UserMessageViewHolder(@NotNull ViewGroup container) {
            super(R.layout.adapter_chat_user, container);
            Intrinsics.checkNotNullParameter(container, "container");
        }

        /**
         * Long-press handler for the whole row. In editable mode the popup is anchored at
         * secondaryButton, not at the pressed view, so it opens where the menu button click would
         * open it; otherwise the text is copied. Returning true consumes the long press.
         */
        public static final boolean onLongClick(ChatAdapter adapter, UserMessageViewHolder holder, int position, ChatMessage data, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            Intrinsics.checkNotNullParameter(data, "$data");
            if (adapter.editable) {
                MessageMenuPopup2 menuPop = adapter.getMenuPop();
                RView rView = ((CardBaseBinding) holder.getBinding()).secondaryButton;
                Intrinsics.checkNotNullExpressionValue(rView, "mDataBinding.btnUserMenu");
                menuPop.showAtPosition(rView, position);
            } else {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                ClipboardHelper.copyText(context, data.getContent());
            }
            return true;
        }

        /**
         * Every listener is set again on each bind, so a recycled holder acts on the message and
         * position it now shows rather than those of an earlier row.
         */
        @Override
        public void bind(@NotNull ChatMessage data, int position) {
            Intrinsics.checkNotNullParameter(data, "data");
            ((CardBaseBinding) getBinding()).setMessage(data);
            ((CardBaseBinding) getBinding()).titleText.setText(data.getContent());
            ((CardBaseBinding) getBinding()).getRoot().setOnLongClickListener(view -> onLongClick(ChatAdapter.this, this, position, data, view));
            // Exactly one of the two buttons is visible: secondaryButton (menu) when editable is
            // true, primaryButton (copy) when it is false.
            RView rView = ((CardBaseBinding) getBinding()).secondaryButton;
            Intrinsics.checkNotNullExpressionValue(rView, "mDataBinding.btnUserMenu");
            ViewUtils.setViewVisible(rView, ChatAdapter.this.editable);
            RView rView2 = ((CardBaseBinding) getBinding()).primaryButton;
            Intrinsics.checkNotNullExpressionValue(rView2, "mDataBinding.btnUserCopy");
            ViewUtils.setViewVisible(rView2, !ChatAdapter.this.editable);
            ((CardBaseBinding) getBinding()).secondaryButton.setEnabled(true);
            ViewUtils.onClick(((CardBaseBinding) getBinding()).secondaryButton, new UserMenuClick(ChatAdapter.this, position));
            ViewUtils.onClick(((CardBaseBinding) getBinding()).primaryButton, new CopyClick(data));
        }
    }

    /**
     * Row for a robot reply, with the current robot's avatar and a status view that opens the
     * message menu.
     */
    public final class RobotMessageViewHolder extends BaseChatViewHolder<ChatBubbleBinding> {

        /**
         * Same behaviour as the user row's menu click: popup anchored at the clicked view with the
         * position captured at bind.
         */
        static final class RobotMenuClick extends Lambda<Unit> implements Function1<RView, Unit> {
            final ChatAdapter adapter;
            final int position;

            RobotMenuClick(ChatAdapter adapter, int position) {
                super(1);
                this.adapter = adapter;
                this.position = position;
            }

            @Override
            public Unit invoke(@NotNull RView it) {
                Intrinsics.checkNotNullParameter(it, "it");
                this.adapter.getMenuPop().showAtPosition(it, this.position);
                return Unit.INSTANCE;
            }
        }

        public RobotMessageViewHolder(@NotNull ViewGroup container) {
            super(R.layout.adapter_chat_robot_normal, container);
            Intrinsics.checkNotNullParameter(container, "container");
        }

        @Override
        public void bind(@NotNull ChatMessage data, int position) {
            Intrinsics.checkNotNullParameter(data, "data");
            ((ChatBubbleBinding) getBinding()).setMessage(data);
            ((ChatBubbleBinding) getBinding()).avatarView.setImageResource(ChatAdapter.this.robot.getHeader());
            RTextView rTextView = ((ChatBubbleBinding) getBinding()).contentText;
            CharSequence content = data.getContent();
            // TextUtils.isEmpty is true for both null and "", so a reply with no text shows the
            // no-network error string instead of an empty bubble.
            if (TextUtils.isEmpty(content)) {
                content = AppContextHolder.getString(R.string.state_error_no_net);
            }
            rTextView.setText(content);
            ((ChatBubbleBinding) getBinding()).statusView.setEnabled(true);
            // The click is set again on each bind so the popup gets this row's current position.
            ViewUtils.onClick(((ChatBubbleBinding) getBinding()).statusView, new RobotMenuClick(ChatAdapter.this, position));
        }
    }

    /**
     * Row for a drawing result: an image pager with download, share and zoom buttons once images
     * exist, otherwise a loading view.
     */
    public final class DrawResultViewHolder extends BaseChatViewHolder<ImageViewerBaseBinding> {

        /**
         * Puts the row into its finished state: success view and bottom bar shown, loading and
         * error views hidden, download, share and zoom shown, restart and collect hidden; then
         * fills the pager and its counter. Returns the binding it changed.
         */
        final class ShowResultAction extends Lambda<ImageViewerBaseBinding> implements Function0<ImageViewerBaseBinding> {
            final List<String> drawResult;
            final ChatMessage message;

            /**
             * Tapping a page opens the full preview of all the message's images at the tapped
             * page, with the message's aspect ratio.
             */
            static final class ImageClick extends Lambda<Unit> implements Function1<Integer, Unit> {
                final ChatAdapter adapter;
                final ChatMessage message;

                ImageClick(ChatAdapter adapter, ChatMessage message) {
                    super(1);
                    this.adapter = adapter;
                    this.message = message;
                }

                @Override
                public Unit invoke(Integer it) {
                    Navigator.INSTANCE.openImagePreview(this.adapter.activity, this.message.getDrawResult(), this.message.getArtParamExtra().getRatio(), it);
                    return Unit.INSTANCE;
                }
            }

            /**
             * Keeps the page counter in step with swipes on the pager.
             */
            static final class PageSelected extends Lambda<Unit> implements Function1<Integer, Unit> {
                final ImageViewerBaseBinding binding;
                final List<String> list;

                PageSelected(ImageViewerBaseBinding binding, List<String> list) {
                    super(1);
                    this.binding = binding;
                    this.list = list;
                }

                @Override
                public Unit invoke(Integer page) {
                    // Pages are 0-based, so with 5 images, selecting page 2 shows "3/5".
                    this.binding.tvNum.setText(page + 1 + "/" + this.list.size());
                    return Unit.INSTANCE;
                }
            }

            ShowResultAction(List<String> drawResult, ChatMessage message) {
                super(0);
                this.drawResult = drawResult;
                this.message = message;
            }

            @Override
            public ImageViewerBaseBinding invoke() {
                ImageViewerBaseBinding imageViewerBaseBinding = DrawResultViewHolder.this.getBinding();
                List<String> list = this.drawResult;
                ChatMessage chatMessage = this.message;
                FrameLayout frameLayout = imageViewerBaseBinding.viewSuccess;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "viewSuccess");
                ViewUtils.setViewVisible(frameLayout, true);
                frameLayout = imageViewerBaseBinding.viewLoading;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "viewLoading");
                ViewUtils.setViewVisible(frameLayout, false);
                TextView textView = imageViewerBaseBinding.viewError;
                Intrinsics.checkNotNullExpressionValue(textView, "viewError");
                ViewUtils.setViewVisible(textView, false);
                LinearLayout linearLayout = imageViewerBaseBinding.llBottom;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "llBottom");
                ViewUtils.setViewVisible(linearLayout, true);
                RImageView rImageView = imageViewerBaseBinding.btnRestart;
                Intrinsics.checkNotNullExpressionValue(rImageView, "btnRestart");
                ViewUtils.setViewVisible(rImageView, false);
                RImageView rImageView2 = imageViewerBaseBinding.btnDownload;
                Intrinsics.checkNotNullExpressionValue(rImageView2, "btnDownload");
                ViewUtils.setViewVisible(rImageView2, true);
                rImageView2 = imageViewerBaseBinding.btnShare;
                Intrinsics.checkNotNullExpressionValue(rImageView2, "btnShare");
                ViewUtils.setViewVisible(rImageView2, true);
                rImageView2 = imageViewerBaseBinding.btnZoom;
                Intrinsics.checkNotNullExpressionValue(rImageView2, "btnZoom");
                ViewUtils.setViewVisible(rImageView2, true);
                RView rView = imageViewerBaseBinding.btnCollect;
                Intrinsics.checkNotNullExpressionValue(rView, "btnCollect");
                ViewUtils.setViewVisible(rView, false);
                // A new pager adapter on every bind replaces any images a recycled holder still
                // showed.
                imageViewerBaseBinding.viewPager.setAdapter(new ImagePagerAdapter(list, new ImageClick(ChatAdapter.this, chatMessage)));
                imageViewerBaseBinding.viewPager.refresh();
                RTextView rTextView = imageViewerBaseBinding.tvNum;
                Intrinsics.checkNotNullExpressionValue(rTextView, "tvNum");
                // The counter appears only with more than one image; with one image it stays
                // hidden. The text restarts at "1/n" for the new adapter.
                ViewUtils.setViewVisible(rTextView, list.size() > 1);
                imageViewerBaseBinding.tvNum.setText("1/" + list.size());
                ViewPager viewPager2 = imageViewerBaseBinding.viewPager;
                Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager");
                ViewExtensions.addPageSelectedListener(viewPager2, new PageSelected(imageViewerBaseBinding, list));
                return imageViewerBaseBinding;
            }
        }

        /**
         * Used when there is nothing finished to show. The bottom bar and the success view are
         * hidden here and the loading view is shown.
         */
        static final class HideBottomAction extends Lambda<Unit> implements Function0<Unit> {
            /**
             * The holder whose binding gets switched to the loading state.
             */
            final DrawResultViewHolder holder;

            HideBottomAction(DrawResultViewHolder holder) {
                super(0);
                this.holder = holder;
            }

            @Override
            public Unit invoke() {
                LinearLayout linearLayout = this.holder.getBinding().llBottom;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "mDataBinding.llBottom");
                ViewUtils.setViewVisible(linearLayout, false);
                ViewUtils.setViewVisible(this.holder.getBinding().viewSuccess, false);
                ViewUtils.setViewVisible(this.holder.getBinding().viewLoading, true);
                return Unit.INSTANCE;
            }
        }

        /**
         * Download button handler; saving happens only through StoragePermission's callback after
         * write-storage permission is requested for the activity.
         */
        static final class DownloadClick extends Lambda<Unit> implements Function1<RImageView, Unit> {
            final ChatAdapter adapter;
            final ChatMessage data;

            DownloadClick(ChatAdapter adapter, ChatMessage data) {
                super(1);
                this.adapter = adapter;
                this.data = data;
            }

            /**
             * Runs after the permission request. An empty result list shows the no-network toast;
             * otherwise the whole list goes to the view model to be saved.
             */
            static final class SaveImagesAction extends Lambda<Unit> implements Function0<Unit> {
                final ChatMessage data;
                final ChatAdapter adapter;

                SaveImagesAction(ChatMessage data, ChatAdapter adapter) {
                    super(0);
                    this.data = data;
                    this.adapter = adapter;
                }

                @Override
                public Unit invoke() {
                    // The list is read when the callback runs, not when the button was bound.
                    if (!this.data.getDrawResult().isEmpty()) {
                        this.adapter.chatViewModel.saveImage(this.data.getDrawResult());
                    } else {
                        ToastUtils.showToast(R.string.state_error_no_net);
                    }
                    return Unit.INSTANCE;
                }
            }

            @Override
            public Unit invoke(@NotNull RImageView it) {
                Intrinsics.checkNotNullParameter(it, "it");
                StoragePermission.instance.requestWriteStorage(this.adapter.activity, new SaveImagesAction(this.data, this.adapter));
                return Unit.INSTANCE;
            }
        }

        /**
         * Share button handler; goes through the same write-storage permission request as download
         * before sharing.
         */
        static final class ShareClick extends Lambda<Unit> implements Function1<RImageView, Unit> {
            final ChatAdapter adapter;
            final ChatMessage data;

            /**
             * Runs after permission; shares every result entry as a file, or shows the no-network
             * toast when there are none.
             */
            static final class ShareImagesAction extends Lambda<Unit> implements Function0<Unit> {
                final ChatMessage data;
                final ChatAdapter adapter;

                ShareImagesAction(ChatMessage data, ChatAdapter adapter) {
                    super(0);
                    this.data = data;
                    this.adapter = adapter;
                }

                @Override
                public Unit invoke() {
                    if (!this.data.getDrawResult().isEmpty()) {
                        ShareHelper shareHelper = ShareHelper.INSTANCE;
                        HdBaseActivity activity = this.adapter.activity;
                        // toArray with an empty array yields a String[] sized to the list, which
                        // is the form shareFiles takes.
                        String[] array = this.data.getDrawResult().toArray(new String[0]);
                        shareHelper.shareFiles(activity, array);
                    } else {
                        ToastUtils.showToast(R.string.state_error_no_net);
                    }
                    return Unit.INSTANCE;
                }
            }

            ShareClick(ChatAdapter adapter, ChatMessage data) {
                super(1);
                this.adapter = adapter;
                this.data = data;
            }

            @Override
            public Unit invoke(@NotNull RImageView it) {
                Intrinsics.checkNotNullParameter(it, "it");
                StoragePermission.instance.requestWriteStorage(this.adapter.activity, new ShareImagesAction(this.data, this.adapter));
                return Unit.INSTANCE;
            }
        }

        /**
         * Zoom button handler that opens the preview of all images with the message's ratio.
         */
        static final class ZoomClick extends Lambda<Unit> implements Function1<RImageView, Unit> {
            final ChatAdapter adapter;
            final ChatMessage data;
            final ViewPager viewPager;

            ZoomClick(ChatAdapter adapter, ChatMessage data, ViewPager viewPager) {
                super(1);
                this.adapter = adapter;
                this.data = data;
                this.viewPager = viewPager;
            }

            @Override
            public Unit invoke(@NotNull RImageView it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The pager's current item is read at click time, so the preview opens on the page
                // the user has swiped to, not the page shown at bind.
                Navigator.INSTANCE.openImagePreview(this.adapter.activity, this.data.getDrawResult(), this.data.getArtParamExtra().getRatio(), this.viewPager.getCurrentItem());
                return Unit.INSTANCE;
            }
        }

        public DrawResultViewHolder(@NotNull ViewGroup container) {
            super(R.layout.adapter_chat_draw_result, container);
            Intrinsics.checkNotNullParameter(container, "container");
        }

        /**
         * Stops the lottie animation, sizes flTop to the message's ratio and sets the robot
         * avatar, then builds both state actions and runs exactly one of them, so each rebind puts
         * the row fully in one state.
         */
        @Override
        public void bind(@NotNull ChatMessage data, int position) {
            Intrinsics.checkNotNullParameter(data, "data");
            List<String> drawResult = data.getDrawResult();
            getBinding().lottie.cancelAnimation();
            getBinding().flTop.setRatio(data.getArtParamExtra().getRatio());
            getBinding().ivHeader.setImageResource(ChatAdapter.this.robot.getHeader());
            ViewPager viewPager = getBinding().viewPager;
            Intrinsics.checkNotNullExpressionValue(viewPager, "mDataBinding.viewPager");
            Function0<ImageViewerBaseBinding> showContent = new ShowResultAction(drawResult, data);
            Function0<Unit> hideBottom = new HideBottomAction(this);
            // Images are shown only when the loading state is 0 and at least one result exists.
            // Every other state hides the bottom bar and the success view and shows the loading view.
            if (data.getLoadingState().getState() == LoadingState.SUCCESS && !data.getDrawResult().isEmpty()) {
                showContent.invoke();
            } else {
                hideBottom.invoke();
            }
            // The three buttons are wired in both states; the save and share callbacks check for
            // an empty result list themselves before acting.
            ViewUtils.onClick(getBinding().btnDownload, new DownloadClick(ChatAdapter.this, data));
            ViewUtils.onClick(getBinding().btnShare, new ShareClick(ChatAdapter.this, data));
            ViewUtils.onClick(getBinding().btnZoom, new ZoomClick(ChatAdapter.this, data, viewPager));
        }
    }
}
