/*
 * Mutable fields that Format's constructor copies; starting from an existing Format lets a caller
 * change one field.
 */
package media;

/** ExoPlayer's Format.Builder under an invented name. */
public final class FormatBuilder {
    public String sampleMimeType;
    public long subsampleOffsetUs = Long.MAX_VALUE;

    public FormatBuilder() {
    }

    public FormatBuilder(Format format) {
        this.sampleMimeType = format.sampleMimeType;
        this.subsampleOffsetUs = format.subsampleOffsetUs;
    }
}
