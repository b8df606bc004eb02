/*
 * Opens the image preview for a message's drawn images when an image button is clicked. It passes
 * the list of drawn images, the ratio from the message's art parameters and the pager's current
 * page index, along with the adapter's activity.
 */
package aichat.adapter;

import app.glide.Navigator;

import androidx.viewpager.widget.ViewPager;

import com.ruffian.library.widget.RImageView;
import com.dornenor.aichat.data.ChatMessage;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that opens the image preview at the pager's current item.
 */
public final class EditImageClickHandler extends Lambda implements Function1 {
    public final ChatListAdapter chatListAdapter;
    public final ChatMessage message;
    public final ViewPager pager;

    public EditImageClickHandler(ChatListAdapter chatListAdapter, ChatMessage chatMessage, ViewPager viewPager) {
        super(1);
        this.chatListAdapter = chatListAdapter;
        this.message = chatMessage;
        this.pager = viewPager;
    }

    public final void invoke(@NotNull RImageView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // currentItem is read at click time, so the index follows whatever page is showing then;
        // on the second page, for example, it passes 1.
        Navigator.INSTANCE.openImagePreview(ChatListAdapter.getActivity(this.chatListAdapter), this.message.getDrawResult(), this.message.getArtParamExtra().getRatio(), this.pager.getCurrentItem());
    }

    @Override
    public Object invoke(Object p1) {
        invoke((RImageView) p1);
        return Unit.INSTANCE;
    }
}
