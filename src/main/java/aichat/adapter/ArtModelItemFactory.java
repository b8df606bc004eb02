package aichat.adapter;

import app.adapter.BinderBuilder;
import app.adapter.BinderFactory;
import app.adapter.ItemBinder;

import com.dornenor.aichat.R;
import com.dornenor.aichat.data.ChatMessage;
import com.dornenor.aichat.view.InnerRecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds the binder for template cards. Binding marks the selected card, and a click moves the
 * selection.
 */
public final class ArtModelItemFactory implements BinderFactory {
    public final ChatMessage message;
    public final InnerRecyclerView recyclerView;

    public ArtModelItemFactory(ChatMessage message, InnerRecyclerView recyclerView) {
        this.message = message;
        this.recyclerView = recyclerView;
    }

    @Override
    @Nullable
    public ItemBinder<?> create(@NotNull Object item, int viewType) {
        // Mask 2 makes the second argument take its default, so the null passed there is ignored.
        return new BinderBuilder<>(R.layout.adapter_chat_art_model_item, null, 2, null)
                .onBind(new ArtTemplateSelectedBinder(this.message))
                .onClick(new ArtTemplateSelectAction(this.message, this.recyclerView));
    }
}
