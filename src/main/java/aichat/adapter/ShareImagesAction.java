package aichat.adapter;

import functions.Function0;

import toast.ToastUtils;

import com.dornenor.aichat.data.ChatMessage;

import core.Unit;

import internal.KotlinLambda;

/**
 * Runs once storage permission is granted: saves all drawn images through the view model.
 */
public final class ShareImagesAction extends KotlinLambda implements Function0 {
    public final ChatMessage $message;
    public final ChatListAdapter this$0;

    public ShareImagesAction(ChatMessage chatMessage, ChatListAdapter chatListAdapter) {
        this.$message = chatMessage;
        this.this$0 = chatListAdapter;
        super(0);
    }

    /**
     * Saves through the view model only when drawn images exist. With none, the state_error_no_net
     * toast is shown and saveImage is not called.
     */
    public final void perform() {
        if (!this.$message.getDrawResult().isEmpty()) {
            ChatListAdapter.getViewModel(this.this$0).saveImage(this.$message.getDrawResult());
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
