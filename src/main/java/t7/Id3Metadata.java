package t7;

import java.util.List;

/** The frames of one decoded ID3 tag: each frame's four-character id and its raw payload. */
public final class Id3Metadata {
    public final List<String> frameIds;
    public final List<byte[]> frameData;

    public Id3Metadata(List<String> frameIds, List<byte[]> frameData) {
        this.frameIds = frameIds;
        this.frameData = frameData;
    }
}
