package encoders;

import java.io.IOException;

/** Firebase encoders' Encoder under an invented name: writes a value into an encoder context. */
public interface Encoder<T, C> {
    void encode(T value, C context) throws IOException;
}
