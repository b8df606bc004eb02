/*
 * Entry point for reading the buffer. getRootAsRootTable switches the buffer to little-endian and
 * follows the int at its position to the root table; for example, position 0 holding 12 puts the
 * table at 12. Slot 6 is a vector of offsets to OptionsTable entries, which getItem resolves into
 * the object passed in, or it returns null when the slot is absent.
 */
package codec.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RootTable extends BufferTable {
    public static RootTable getRootAsRootTable(ByteBuffer _bb) { return getRootAsRootTable(_bb, new RootTable()); }
    public static RootTable getRootAsRootTable(ByteBuffer _bb, RootTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
    public int getIntValue() { int o = getVtableEntry(4); return o != 0 ? buffer.getInt(o + tablePos) : 0; }
    public int childIndirect() { int o = getVtableEntry(6); return o != 0 ? getIndirectInt(o) : 0; }
    public OptionsTable getItem(OptionsTable obj, int j) { int o = getVtableEntry(6); return o != 0 ? obj.assign(indirect(getVectorStart(o) + j * 4), buffer) : null; }

    public RootTable assign(int i, ByteBuffer byteBuffer) { initTable(i, byteBuffer); return this; }
    public void initTable(int i, ByteBuffer byteBuffer) { init(i, byteBuffer); }

}
