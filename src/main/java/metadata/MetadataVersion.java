package metadata;

/** kotlin-reflect's JvmMetadataVersion under an invented name: the metadata version this resolver reads. */
public final class MetadataVersion {
    public static final MetadataVersion CURRENT = new MetadataVersion(2, 1, 0);

    public final int major;
    public final int minor;
    public final int patch;

    public MetadataVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }
}
