package flatbuf;

import java.nio.ByteBuffer;

/** emoji2's flatbuffer MetadataList under an invented name; field 6 is the vector of MetadataItem tables. */
public final class MetadataListTable extends FlatTable {
    public MetadataListTable(ByteBuffer buffer, int position) {
        super(buffer, position);
    }
}
