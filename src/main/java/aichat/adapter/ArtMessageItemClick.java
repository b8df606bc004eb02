/*
 * Resends a stored message when its row layout is tapped. It hands the captured message, its
 * position and the type of the adapter's robot to ArtChatViewModel.sendMessageDefault$default on
 * the adapter's view model.
 */
package aichat.adapter;

import android.widget.LinearLayout;

import com.dornenor.aichat.data.ChatMessage;
import com.dornenor.aichat.viewmodel.ArtChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ArtMessageItemClick extends Lambda implements Function1 {
    public final ChatListAdapter adapter;
    public final ChatMessage data;
    public final int position;

    public ArtMessageItemClick(ChatListAdapter adapter, ChatMessage data, int position) {
        super(1);
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((LinearLayout) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull LinearLayout it) {
        // The mask 8 has only bit 3 set, so the fourth argument takes its default value and the 0
        // passed in that slot is ignored.
        ArtChatViewModel.sendMessageDefault$default(ChatListAdapter.getViewModel(this.adapter), this.data, this.position, ChatListAdapter.getRobot(this.adapter).getType(), 0, 8, (Object) null);
    }
}
