/*
 * Every callback names the AdapterItem that changed, so one observer can serve several items and
 * tell their ranges apart.
 */
package adapter;

/**
 * Receives an AdapterItem's changes, in the item's own positions.
 */
public interface DataChangeObserver {
    void onItemInserted(AdapterItem item, int position, int itemCount);

    void onItemRangeChanged(AdapterItem item, int positionStart, int itemCount, int indexStart);

    void onItemChangedWithPayload(AdapterItem item, int positionStart, int itemCount, int indexStart, Object payload);

    void onItemRemoved(AdapterItem item, int position, int itemCount);

    void onDataSetChanged(AdapterItem item);
}
