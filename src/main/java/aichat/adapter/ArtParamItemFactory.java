/*
 * Supplies the row binder for the parameter option list of one ArtParams. For every item it builds
 * a new ItemBinder on the params-item layout that highlights the row matching the check position
 * when bound. On click, the binder moves the check position and refreshes the list. All rows share
 * the same params object and list.
 */
package aichat.adapter;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BinderSelector;
import adapter.ItemBinder;

import com.dornenor.aichat.R;
import com.dornenor.aichat.data.ArtParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArtParamItemFactory implements BinderSelector {
    public final ArtParams params;
    public final RecyclerView recyclerView;

    public ArtParamItemFactory(ArtParams params, RecyclerView recyclerView) {
        this.params = params;
        this.recyclerView = recyclerView;
    }

    @Override
    @Nullable
    public ItemBinder<?> selectBinder(@NotNull Object item, int position) {
        return new ItemBinder<>(R.layout.adapter_chat_art_params_item)
                .onBind(new ArtParamSelectedBinder(this.params))
                .onItemClick(new ArtParamCheckAction(this.params, this.recyclerView));
    }
}
