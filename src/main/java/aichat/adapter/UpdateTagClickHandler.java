/*
 * On a click of a tag text view, clears the message's update flag and rebinds its row. It then
 * looks up the category at the message's selected index and, if one is found, passes it to the
 * adapter callback's onCategorySelected. The bridging invoke(Object) casts to RTextView and
 * returns Unit.
 */
package aichat.adapter;

import kotlin.collections.CollectionsKt;

import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.data.ArtCategory;
import com.dornenor.aichat.data.ChatMessage;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that clears the update flag and reports the message's current category.
 */
public final class UpdateTagClickHandler extends Lambda implements Function1 {
    public final ChatMessage message;
    public final ChatListAdapter chatListAdapter;
    public final int position;

    public UpdateTagClickHandler(ChatMessage chatMessage, ChatListAdapter chatListAdapter, int i) {
        super(1);
        this.message = chatMessage;
        this.chatListAdapter = chatListAdapter;
        this.position = i;
    }

    public final void invoke(@NotNull RTextView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.message.setUpdate(false);
        // The row is rebound before the lookup, so the cleared flag is redrawn even when no
        // category is found.
        ChatListAdapter.getLazyAdapter(this.chatListAdapter).notifyItemChanged(this.position);
        // getOrNull yields null for any index outside the list. With three categories, for
        // example, index 3 or -1 gives null.
        ArtCategory artCategory = CollectionsKt.getOrNull(this.message.getArtCategoryList(), this.message.getArtCategoryIndex());
        if (artCategory == null) {
            // When no category is found, the click ends here without calling the callback.
            return;
        }
        ChatListAdapter.getCallback(this.chatListAdapter).onCategorySelected(artCategory);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((RTextView) p1);
        return Unit.INSTANCE;
    }
}
