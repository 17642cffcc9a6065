package protobuf;

import encoders.ObjectEncoder;

import java.io.OutputStream;
import java.util.Map;

/** Firebase encoders-proto's ProtobufDataEncoderContext under an invented name: the stream and the encoders a value is written with. */
public final class ProtobufEncoderContext {
    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;

    public ProtobufEncoderContext(OutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
