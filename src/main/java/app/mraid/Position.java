/*
 * Immutable width, height and x, y offset with value equality, a hash over all four fields and a
 * readable string. The five-argument constructor is the decoding entry and checks that every field
 * was seen. The layout listeners build instances from density-scaled view bounds.
 */
package app.mraid;

public final class Position {
    public static final PositionCompanion Companion;
    public final int width;
    public final int height;
    public final int x;
    public final int y;

    static {
        PositionCompanion positionCompanion = new PositionCompanion();
        Companion = positionCompanion;
    }

    public Position(int width, int height, int x, int y) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Position)) {
            return false;
        }
        Position position = (Position) other;
        if (this.width != position.width) {
            return false;
        }
        if (this.height != position.height) {
            return false;
        }
        if (this.x != position.x) {
            return false;
        }
        return this.y == position.y;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in order with multiplier 31 in int arithmetic, which wraps on overflow.
        // Position(1, 2, 3, 4) hashes to ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.width * 31) + this.height) * 31) + this.x) * 31) +
                this.y;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Position(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(')');
        return sb.toString();
    }

    // seen holds one bit per deserialized field; all four are required
    public Position(int seen, int width, int height, int x, int y) {
        // Example: seen 7 means y was missing; 7 & 15 is 7, not 15, so the check fails.
        if (15 != (seen & 0xf)) {
            com.bumptech.glide.d_2.E0(seen, 15, PositionSerializer.descriptor);
            throw null;
        }
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
    }
}
