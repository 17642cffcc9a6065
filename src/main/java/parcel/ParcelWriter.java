/*
 * Reads and writes length-prefixed fields in a Parcel; each field is a length int, an id int and a
 * payload, and the length includes both header ints. seekField walks forward from readPosition
 * field by field. beginField opens each new field and fills in the length of the field before it.
 */
package parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import collection.CacheMap;

import text.HashHelper;

public final class ParcelWriter extends ServiceAction {
    public final int endPosition;
    public final String prefix;
    public int readPosition;
    public final int startPosition;
    public final Parcel parcel;
    /**
     * Id of the last field header read by seekField; -1 before any header is read.
     */
    public int pendingKey = -1;

    /**
     * Maps each written field id to the position of its length placeholder; a repeated id
     * overwrites the earlier position.
     */
    public final SparseIntArray offsets = new SparseIntArray();

    public int currentKey = -1;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap(), new CacheMap(), new CacheMap());
    }

    public ParcelWriter(Parcel parcel, int startPosition, int endPosition, String prefix, CacheMap readCache, CacheMap writeCache, CacheMap parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.readPosition = startPosition;
        this.prefix = prefix;
    }

    @Override
    public final ParcelWriter beginNestedWriter() {
        Parcel parcel = this.parcel;
        int i = readPosition;

        String nestedPrefix = HashHelper.concat(new StringBuilder(), prefix, "  ");
        int endPosition = this.endPosition;

        // The child starts at the parcel's current position. It ends at the parent's end if the
        // parent has read nothing yet, otherwise at readPosition, which after seekField is the end
        // of the field just found. The caches are shared with the parent.
        return new ParcelWriter(parcel, parcel.dataPosition(), i == startPosition ? endPosition : readPosition, nestedPrefix, readCache, writeCache, parcelizerCache);
    }

    // Fields are stored as [length, id, payload]; skip forward until the requested id is reached.
    @Override
    public final boolean seekField(int i) {
        while (true) {
            int readPosition = this.readPosition;
            if (readPosition >= endPosition) {
                return pendingKey == i;
            } else if (pendingKey == i) {
                return true;
            } else {
                // Ids are compared as decimal strings, so a pending 3 counts as past a requested
                // 12 and the search returns false.
                if (String.valueOf(pendingKey).compareTo(String.valueOf(i)) > 0) {
                    return false;
                }

                int readPosition2 = readPosition;
                Parcel parcel = this.parcel;
                parcel.setDataPosition(readPosition2);
                // The length includes the header, so adding it to readPosition reaches the next
                // header; the parcel is left just after this header, at the payload when the id
                // matches.
                int readInt = parcel.readInt();
                this.pendingKey = parcel.readInt();
                readPosition += readInt;

                this.readPosition = readPosition;
            }
        }
    }

    // Patches the length of the previous field, then writes a placeholder length and the new id.
    @Override
    public final void beginField(int i) {
        final int currentKey = this.currentKey;

        final SparseIntArray offsets = this.offsets;
        final Parcel parcel = this.parcel;

        if (currentKey >= 0) {
            final int i2 = offsets.get(currentKey);
            final int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(i2);
            // Example: a header written at 100 with a 12-byte payload leaves the position at 120,
            // so 20 is written at 100.
            parcel.writeInt(dataPosition - i2);
            parcel.setDataPosition(dataPosition);
        }
        final int dataPosition = parcel.dataPosition();

        this.currentKey = i;
        offsets.put(i, dataPosition);
        // Placeholder length; the newest field keeps 0 until the next beginField call patches it.
        parcel.writeInt(0);
        parcel.writeInt(i);
    }
}
