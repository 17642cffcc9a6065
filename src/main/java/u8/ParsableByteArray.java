package u8;

/** A byte array read big-endian from a movable position (ExoPlayer's ParsableByteArray). */
public final class ParsableByteArray {
    public final byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void skipBytes(int count) {
        this.position += count;
    }

    public final int readUnsignedInt24() {
        int value = (data[position] & 0xFF) << 16 | (data[position + 1] & 0xFF) << 8 | (data[position + 2] & 0xFF);
        position += 3;
        return value;
    }

    /** A synchsafe integer: four bytes of seven bits each, as ID3 tag sizes are stored. */
    public final int readSize() {
        int value = (data[position] & 0x7F) << 21 | (data[position + 1] & 0x7F) << 14 | (data[position + 2] & 0x7F) << 7 | (data[position + 3] & 0x7F);
        position += 4;
        return value;
    }
}
