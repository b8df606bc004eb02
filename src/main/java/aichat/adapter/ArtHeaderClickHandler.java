/*
 * Resolves a row in two steps. ArtHeaderFactory first maps the message to a layout, then a chain
 * of comparisons returns the matching binder kept on ChatListAdapter. MultiTypeAdapter calls this
 * for every row and caches the result per view type, so the shared binders carry each layout's
 * callbacks.
 */
package aichat.adapter;

import adapter.BinderSelector;
import adapter.ItemBinder;

import com.dornenor.aichat.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Picks the ChatListAdapter binder for the layout ArtHeaderFactory gives the row. A layout with no
 * binder of its own (the plain robot row) only binds its message variable.
 */
public final class ArtHeaderClickHandler implements BinderSelector {
    public final ChatListAdapter adapter;
    public final ArtHeaderFactory layouts;

    public ArtHeaderClickHandler(ChatListAdapter adapter) {
        this.adapter = adapter;
        // The factory is built here over the same adapter, so both steps read one role-to-layout
        // map.
        this.layouts = new ArtHeaderFactory(adapter);
    }

    @Override
    @Nullable
    public ItemBinder<?> selectBinder(@NotNull Object item, int position) {
        // This is the same layout MultiTypeAdapter uses as the view type when this factory is also
        // its LayoutProvider, which keeps the view type and the binder in step.
        int layout = this.layouts.getItemLayout(item, position);
        if (layout == R.layout.adapter_chat_time) return this.adapter.timeBinder;
        if (layout == R.layout.adapter_chat_robot_local) return this.adapter.robotLocalBinder;
        if (layout == R.layout.adapter_chat_user) return this.adapter.userBinder;
        if (layout == R.layout.adapter_chat_space) return this.adapter.spaceBinder;
        if (layout == R.layout.adapter_chat_art_style) return this.adapter.artStyleBinder;
        if (layout == R.layout.adapter_chat_user_select_style) return this.adapter.userSelectStyleBinder;
        if (layout == R.layout.adapter_chat_art_model) return this.adapter.artModelBinder;
        if (layout == R.layout.adapter_chat_user_select_model) return this.adapter.userSelectModelBinder;
        if (layout == R.layout.adapter_chat_art_params) return this.adapter.artParamsBinder;
        if (layout == R.layout.adapter_chat_draw_result) return this.adapter.drawResultBinder;
        if (layout == R.layout.adapter_chat_art_select_image) return this.adapter.artSelectImageBinder;
        if (layout == R.layout.adapter_chat_user_select_image) return this.adapter.userSelectImageBinder;
        // A new binder with no callbacks is made on every call. MultiTypeAdapter keeps the latest
        // one under its layout, and holders already made keep the one they had.
        return new ItemBinder<>(layout);
    }
}
