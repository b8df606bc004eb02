/*
 * The lookups an adapter over several sections needs: from one global position it gets the
 * section, the position inside that section, and a view type that getSubItemType splits back into
 * the section's own type.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Maps adapter positions onto the AdapterItems laid out one after another.
 */
public interface AdapterHelper {
    int getItemType(int position);

    int getSubItemType(int itemType);

    AdapterItem getItem(int position);

    int getSize();

    int getLocalPosition(AdapterItem item, int position);

    void attachLayoutManager(RecyclerView.LayoutManager layoutManager);
}
