/*
 * Reads typed fields of one table in a byte buffer by vtable slot, returning 0 or false when a
 * slot is absent. Slot 16 holds an int vector: getIndirectField16 reads its length, and
 * getIntVectorItem reads its j-th element at vector start plus 4j. assign repositions this same
 * object, so one instance can be reused across tables.
 */
package codec.table;

import java.nio.ByteBuffer;

public final class OptionsTable extends BufferTable {
    public short getShortField8() { int o = getVtableEntry(8); return o != 0 ? buffer.getShort(o + tablePos) : 0; }
    public short getShortField12() { int o = getVtableEntry(12); return o != 0 ? buffer.getShort(o + tablePos) : 0; }
    public short getShortField14() { int o = getVtableEntry(14); return o != 0 ? buffer.getShort(o + tablePos) : 0; }
    public boolean isFlagSet() { int o = getVtableEntry(6); return o != 0 && 0 != buffer.get(o + tablePos); }
    public int getIntField4() { int o = getVtableEntry(4); return o != 0 ? buffer.getInt(o + tablePos) : 0; }
    public int getIndirectField16() { int o = getVtableEntry(16); return o != 0 ? getIndirectInt(o) : 0; }
    public int getIntVectorItem(int j) { int o = getVtableEntry(16); return o != 0 ? buffer.getInt(getVectorStart(o) + j * 4) : 0; }

    public OptionsTable assign(int i, ByteBuffer byteBuffer) { initTable(i, byteBuffer); return this; }
    public void initTable(int i, ByteBuffer byteBuffer) { init(i, byteBuffer); }

}
