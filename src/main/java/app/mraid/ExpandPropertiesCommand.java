/*
 * Holds a required TextEditor value decoded by ExpandPropertiesSerializer.
 */
package app.mraid;

public final class ExpandPropertiesCommand extends MraidCommand {
    public static final ExpandPropertiesCompanionSerializer Companion;
    public final TextEditor properties;

    static {
        ExpandPropertiesCompanionSerializer expandPropertiesCompanion =
                new ExpandPropertiesCompanionSerializer();
        Companion = expandPropertiesCompanion;
    }

    public ExpandPropertiesCommand(int seen, TextEditor textEditor) {
        super();
        // Seen bit 0 must be set. Otherwise E0 is called with the ExpandProperties descriptor and
        // the constructor throws before properties is assigned.
        if (1 != (seen & 1)) {
            com.bumptech.glide.d_2.E0(seen, 1, ExpandPropertiesSerializer.descriptor);
            throw null;
        }
        this.properties = textEditor;
    }
}
