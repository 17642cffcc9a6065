package b7;

/** Chooses which ID3 frames y7.Id3Decoder keeps, by tag major version and the four id characters. */
public interface MetadataDecoder {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
