/*
 * Supplies the row binder for the inner template list of one chat message. For every item and
 * position it returns a new ItemBinder on the model-item layout. On bind, that binder marks the
 * card at the message's chosen template index as selected. On click, it records the tapped index
 * and refreshes the inner list.
 */
package aichat.adapter;

import adapter.BinderSelector;
import adapter.ItemBinder;

import com.dornenor.aichat.R;
import com.dornenor.aichat.data.ChatMessage;
import com.dornenor.aichat.view.InnerRecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArtModelItemFactory implements BinderSelector {
    public final ChatMessage message;
    public final InnerRecyclerView recyclerView;

    public ArtModelItemFactory(ChatMessage message, InnerRecyclerView recyclerView) {
        this.message = message;
        this.recyclerView = recyclerView;
    }

    @Override
    @Nullable
    public ItemBinder<?> selectBinder(@NotNull Object item, int position) {
        return new ItemBinder<>(R.layout.adapter_chat_art_model_item)
                .onBind(new ArtTemplateSelectedBinder(this.message))
                .onItemClick(new ArtTemplateSelectAction(this.message, this.recyclerView));
    }
}
