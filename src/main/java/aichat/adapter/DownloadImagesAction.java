/*
 * Checks a message's list of drawn images. If the list has entries, it passes every path, with the
 * adapter's activity, to ShareHelper.shareFiles; if the list is empty, it shows the
 * state_error_no_net string as a toast. invoke runs perform and returns Unit so the action fits
 * Function0.
 */
package aichat.adapter;

import kotlin.jvm.functions.Function0;

import app.navigation.ToastUtils;

import com.dornenor.aichat.data.ChatMessage;
import com.dornenor.common.base.HdBaseActivity;

import almeZo.ShareHelper;

import kotlin.Unit;

import java.util.Arrays;

import kotlin.jvm.internal.Lambda;

/**
 * Runs once storage permission is granted: hands all drawn images to the share helper.
 */
public final class DownloadImagesAction extends Lambda implements Function0 {
    public final ChatMessage message;
    public final ChatListAdapter chatListAdapter;

    public DownloadImagesAction(ChatMessage chatMessage, ChatListAdapter chatListAdapter) {
        super(0);
        this.message = chatMessage;
        this.chatListAdapter = chatListAdapter;
    }

    public final void perform() {
        // With an empty list there is nothing to hand over, so control falls through to the toast.
        if (!this.message.getDrawResult().isEmpty()) {
            ShareHelper this_apply = ShareHelper.INSTANCE;
            HdBaseActivity activity = ChatListAdapter.getActivity(this.chatListAdapter);
            Object[] array = this.message.getDrawResult().toArray(new String[0]);
            // toArray fills a String array sized to the list, and Arrays.copyOf makes a copy of
            // the same length. For example, two paths yield a fresh two-element array.
            this_apply.shareFiles(activity, (String[]) Arrays.copyOf((String[]) array, array.length));
            // Returning here means the toast below runs only in the empty case.
            return;
        }
        ToastUtils.showToast(com.dornenor.aichat.R.string.state_error_no_net);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
