/*
 * Hands a message's list of drawn images to the view model's saveImage when the list has entries;
 * otherwise it shows the state_error_no_net string as a toast. invoke runs perform and returns
 * Unit so the action fits Function0.
 */
package aichat.adapter;

import kotlin.jvm.functions.Function0;

import app.navigation.ToastUtils;

import com.dornenor.aichat.data.ChatMessage;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * Runs once storage permission is granted: saves all drawn images through the view model.
 */
public final class ShareImagesAction extends Lambda implements Function0 {
    public final ChatMessage message;
    public final ChatListAdapter chatListAdapter;

    public ShareImagesAction(ChatMessage chatMessage, ChatListAdapter chatListAdapter) {
        super(0);
        this.message = chatMessage;
        this.chatListAdapter = chatListAdapter;
    }

    public final void perform() {
        if (!this.message.getDrawResult().isEmpty()) {
            // The list itself is passed on, with no array copy as in DownloadImagesAction.
            ChatListAdapter.getViewModel(this.chatListAdapter).saveImage(this.message.getDrawResult());
        } else {
            ToastUtils.showToast(com.dornenor.aichat.R.string.state_error_no_net);
        }
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
