package y7;

import b7.MetadataDecoder;

import t7.Id3Metadata;

import java.util.ArrayList;
import java.util.List;

/** Splits an ID3v2.3/2.4 tag into its frames, keeping those the predicate accepts (all when it is null). */
public final class Id3Decoder {
    public final MetadataDecoder framePredicate;

    public Id3Decoder(MetadataDecoder framePredicate) {
        this.framePredicate = framePredicate;
    }

    /** Returns null when the data is not an ID3 tag of a supported version. */
    public final Id3Metadata decode(int length, byte[] data) {
        if (length < 10 || data[0] != 'I' || data[1] != 'D' || data[2] != '3') {
            return null;
        }
        int majorVersion = data[3] & 0xFF;
        if (majorVersion != 3 && majorVersion != 4) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        List<byte[]> payloads = new ArrayList<>();
        int position = 10;
        while (position + 10 <= length && data[position] != 0) {
            int size = majorVersion == 4
                    ? (data[position + 4] & 0x7F) << 21 | (data[position + 5] & 0x7F) << 14 | (data[position + 6] & 0x7F) << 7 | (data[position + 7] & 0x7F)
                    : (data[position + 4] & 0xFF) << 24 | (data[position + 5] & 0xFF) << 16 | (data[position + 6] & 0xFF) << 8 | (data[position + 7] & 0xFF);
            int start = position + 10;
            if (size < 0 || size > length - start) {
                break;
            }
            if (framePredicate == null || framePredicate.evaluate(majorVersion, data[position], data[position + 1], data[position + 2], data[position + 3])) {
                byte[] payload = new byte[size];
                System.arraycopy(data, start, payload, 0, size);
                ids.add(new String(data, position, 4, java.nio.charset.StandardCharsets.ISO_8859_1));
                payloads.add(payload);
            }
            position = start + size;
        }
        return new Id3Metadata(ids, payloads);
    }
}
