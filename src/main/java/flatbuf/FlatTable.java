package flatbuf;

import java.nio.ByteBuffer;

/** FlatBuffers' Table (as emoji2 bundles it) under an invented name: the buffer, the table's position and its field offsets. */
public class FlatTable {
    public ByteBuffer buffer;
    public int position;

    public FlatTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** __offset: the offset of a field from the table start, read through the vtable; 0 where the field is absent. */
    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    /** The position of the table at index in the vector of tables in the given field. */
    public FlatTable tableAt(int vtableOffset, int index) {
        int fieldPosition = offset(vtableOffset) + position;
        int vector = fieldPosition + buffer.getInt(fieldPosition) + 4;
        int element = vector + index * 4;
        return new FlatTable(buffer, element + buffer.getInt(element));
    }

    /** The element at index of the int vector in the given field. */
    public int intAt(int vtableOffset, int index) {
        int fieldPosition = offset(vtableOffset) + position;
        int vector = fieldPosition + buffer.getInt(fieldPosition) + 4;
        return buffer.getInt(vector + index * 4);
    }

    /** The length of the vector in the given field; 0 where the field is absent. */
    public int vectorLength(int vtableOffset) {
        int o = offset(vtableOffset);
        if (o == 0) {
            return 0;
        }
        int fieldPosition = o + position;
        return buffer.getInt(fieldPosition + buffer.getInt(fieldPosition));
    }
}
