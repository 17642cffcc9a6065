package media;

/** ExoPlayer's Format under an invented name: the sample MIME type and subsample offset built by FormatBuilder. */
public final class Format {
    public final String sampleMimeType;
    public final long subsampleOffsetUs;

    public Format(FormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
    }
}
