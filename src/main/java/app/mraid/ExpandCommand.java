/*
 * Carries an optional string decoded by ExpandSerializer.
 */
package app.mraid;

public final class ExpandCommand extends MraidCommand {

    public static final ExpandCompanion Companion;
    public final String data;

    static {
        ExpandCompanion expandCompanion =
                new ExpandCompanion();
        Companion = expandCompanion;
    }

    public ExpandCommand(int seen, String data) {

        super();
        if ((seen & 0) != 0) {
            com.bumptech.glide.d_2.E0(seen, 0, ExpandSerializer.descriptor);
            throw null;
        }

        // Bit 0 of seen decides whether data is kept: seen 0 yields null even when a non-null
        // string is passed.
        this.data = (seen & 1) == 0 ? (String) null : data;
    }
}
