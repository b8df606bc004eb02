package codec.table;

import java.nio.ByteBuffer;

/**
 * The int at tablePos is a signed back-offset to a vtable. The vtable starts with its byte length
 * as a short, followed by short field slots. A slot value of 0 means the field is absent.
 */
public class BufferTable {
    public int tablePos;
    public ByteBuffer buffer;
    public Registry registry = Registry.getInstance();
    public int vtableOffset, vtableLength;

    public void init(int i, ByteBuffer buffer) {
        this.buffer = buffer;
        // With a null buffer, every position is zero, so getVtableEntry returns 0 and the
        // accessors return their defaults without touching the buffer.
        if (buffer != null) {
            tablePos = i;
            // For example, tablePos 40 holding 12 puts the vtable at 28.
            vtableOffset = tablePos - buffer.getInt(tablePos);
            vtableLength = this.buffer.getShort(vtableOffset);
        } else {
            tablePos = 0;
            vtableOffset = 0;
            vtableLength = 0;
        }
    }

    public int getVtableEntry(int vtableOffset) {
        // Slots past the vtable length count as absent and read as 0.
        return vtableOffset < vtableLength ? buffer.getShort(this.vtableOffset + vtableOffset) : 0;
    }

    /* Reads the int stored where the field's offset points, e.g. a vector's length */
    public int getIndirectInt(int int_pth) {
        int pos = int_pth + tablePos;
        return buffer.getInt(pos + buffer.getInt(pos));
    }
    /* Position of the first element of the vector referenced by the field */
    public int getVectorStart(int vtableOffset) {
        int pos = vtableOffset + tablePos;
        // Skips the 4-byte length prefix. For example, a field at 50 holding 20 puts the length at
        // 70 and the first element at 74.
        return pos + buffer.getInt(pos) + 4;
    }
    /**
     * The argument is an absolute position. The int stored there is an offset relative to that
     * position.
     */
    public int indirect(int vtableOffset) {
        return vtableOffset + buffer.getInt(vtableOffset);
    }

}
