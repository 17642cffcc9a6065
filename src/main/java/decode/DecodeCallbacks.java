package decode;

import java.io.IOException;

/** Runs a decoder over a stream that is rewound afterwards (Glide's ImageHeaderParserUtils readers). */
public interface DecodeCallbacks {
    int decodeWithReset(StreamDecoder decoder) throws IOException;
}
