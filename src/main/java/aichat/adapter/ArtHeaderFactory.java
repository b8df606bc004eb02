/*
 * Looks up the message's role in ChatListAdapter's local id map; the result serves as both the
 * row's layout and its view type.
 */
package aichat.adapter;

import adapter.LayoutProvider;

import com.dornenor.aichat.R;
import com.dornenor.aichat.data.ChatMessage;

import org.jetbrains.annotations.NotNull;

/**
 * Gives each art chat row the layout its message role maps to in ArtMessageLayoutMap. A role with
 * no entry shows as an empty space row.
 */
public final class ArtHeaderFactory implements LayoutProvider {
    public final ChatListAdapter adapter;

    public ArtHeaderFactory(ChatListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemLayout(@NotNull Object item, int position) {
        // The cast assumes every list element is a ChatMessage; any other item throws
        // ClassCastException.
        Integer layout = this.adapter.getLocalIdMap().get(((ChatMessage) item).getRole());
        // Unboxing happens only after the null check, so a role missing from the map cannot throw.
        return layout == null ? R.layout.adapter_chat_space : layout;
    }
}
