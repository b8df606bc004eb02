/*
 * Turns a click on an image button into a storage-permission request for the adapter's activity.
 * The deferred work is a ShareImagesAction bound to the same message and adapter; the flow matches
 * DownloadClickHandler but with the other action.
 */
package aichat.adapter;

import kotlin.jvm.functions.Function1;

import com.ruffian.library.widget.RImageView;
import com.dornenor.aichat.data.ChatMessage;

import almeZo.StoragePermission;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that requests storage permission and then runs {@link ShareImagesAction}.
 */
public final class ShareClickHandler extends Lambda implements Function1 {
    public final ChatListAdapter chatListAdapter;
    public final ChatMessage message;

    public ShareClickHandler(ChatListAdapter chatListAdapter, ChatMessage chatMessage) {
        super(1);
        this.chatListAdapter = chatListAdapter;
        this.message = chatMessage;
    }

    public final void invoke(@NotNull RImageView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The click itself saves nothing; the action object carries the message and adapter to
        // whatever later runs it.
        StoragePermission.instance.requestWriteStorage(ChatListAdapter.getActivity(this.chatListAdapter), new ShareImagesAction(this.message, this.chatListAdapter));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((RImageView) p1);
        return Unit.INSTANCE;
    }
}
