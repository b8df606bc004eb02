/*
 * Turns a click on an image button into a storage-permission request for the adapter's activity.
 * The deferred work is a DownloadImagesAction bound to the same message and adapter, and the
 * bridging invoke(Object) casts to RImageView and returns Unit.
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
 * Click handler that requests storage permission and then runs {@link DownloadImagesAction}.
 */
public final class DownloadClickHandler extends Lambda implements Function1 {
    public final ChatListAdapter chatListAdapter;
    public final ChatMessage message;

    public DownloadClickHandler(ChatListAdapter chatListAdapter, ChatMessage chatMessage) {
        super(1);
        this.chatListAdapter = chatListAdapter;
        this.message = chatMessage;
    }

    public final void invoke(@NotNull RImageView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // No file work happens in the click itself; everything waits on the action object given to
        // requestWriteStorage.
        StoragePermission.instance.requestWriteStorage(ChatListAdapter.getActivity(this.chatListAdapter), new DownloadImagesAction(this.message, this.chatListAdapter));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((RImageView) p1);
        return Unit.INSTANCE;
    }
}
