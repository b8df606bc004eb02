package aichat.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BinderBuilder;
import app.adapter.BinderFactory;
import app.adapter.ItemBinder;

import com.dornenor.aichat.R;
import com.dornenor.aichat.data.ArtParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds the binder for parameter rows. Binding shows the checked row, and a click moves the
 * check.
 */
public final class ArtParamItemFactory implements BinderFactory {
    public final ArtParams params;
    public final RecyclerView recyclerView;

    public ArtParamItemFactory(ArtParams params, RecyclerView recyclerView) {
        this.params = params;
        this.recyclerView = recyclerView;
    }

    @Override
    @Nullable
    public ItemBinder<?> create(@NotNull Object item, int viewType) {
        // Mask 2 makes the second argument take its default, so the null passed there is ignored.
        return new BinderBuilder<>(R.layout.adapter_chat_art_params_item, null, 2, null)
                .onBind(new ArtParamSelectedBinder(this.params))
                .onClick(new ArtParamCheckAction(this.params, this.recyclerView));
    }
}
