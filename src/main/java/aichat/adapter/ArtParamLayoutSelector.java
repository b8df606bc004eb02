/*
 * Returns the params-item layout for every item and position, ignoring both arguments.
 */
package aichat.adapter;

import adapter.LayoutProvider;

import com.dornenor.aichat.R;

import org.jetbrains.annotations.NotNull;

public final class ArtParamLayoutSelector implements LayoutProvider {
    @Override
    public int getItemLayout(@NotNull Object item, int position) {
        return R.layout.adapter_chat_art_params_item;
    }
}
