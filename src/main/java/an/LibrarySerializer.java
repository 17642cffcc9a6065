/*
 * Wraps a kotlinx.serialization KSerializer so it can be used where b_2 is expected. The methods
 * a, b and e hand on to the wrapped serializer through the dn decoder's and encoder's inner
 * objects. The KSerializer methods are overridden to call the wrapped serializer directly.
 */
package an;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A kotlinx.serialization serializer of the library (a built-in one) as the obfuscated KSerializer (b_2) the generated code takes. */
public class LibrarySerializer implements b_2 {
    public final KSerializer delegate;

    public LibrarySerializer(KSerializer delegate) {
        this.delegate = delegate;
    }

    /**
     * Each call wraps the descriptor in a new cn.LibraryDescriptor, so two calls return different
     * objects.
     */
    @Override
    public final cn.g_2 a() {
        return new cn.LibraryDescriptor(delegate.getDescriptor());
    }

    @Override
    public final Object b(dn.c_2 decoder) {
        return delegate.deserialize(decoder.decoder);
    }

    @Override
    public final void e(dn.d_2 encoder, Object value) {
        delegate.serialize(encoder.encoder, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    /**
     * Overriding this method skips b_2's default, which would wrap the decoder in a new dn.c_2 and
     * route back through b.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }
}
