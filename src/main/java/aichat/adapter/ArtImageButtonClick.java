/*
 * Opens the adapter's user-image popup anchored at the clicked image button, passing the row
 * position captured when this handler was created.
 */
package aichat.adapter;

import android.widget.ImageButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ArtImageButtonClick extends Lambda implements Function1 {
    public final ChatListAdapter adapter;
    public final int position;

    public ArtImageButtonClick(ChatListAdapter adapter, int position) {
        super(1);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImageButton) obj);
        return Unit.INSTANCE;
    }

    /**
     * The position is fixed at construction, so it names the row as it was bound, not its current
     * index.
     */
    public final void invoke(@NotNull ImageButton view) {
        ChatListAdapter.getUserImagePop(this.adapter).showAtAnchor(view, this.position);
    }
}
