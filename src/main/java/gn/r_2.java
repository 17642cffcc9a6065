/*
 * Wraps a library Encoder and the CompositeEncoder of the structure being written, and forwards
 * each element write to that composite encoder. a opens a nested structure through the wrapped
 * encoder and returns a new wrapper around the result, so calls on the returned object write into
 * the nested structure and t closes it. The configuration is rebuilt for each nested structure,
 * and only its first value is taken from the descriptor.
 */
package gn;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * kotlinx.serialization-json's StreamingJsonEncoder under its obfuscated name, handing on to the
 * library's encoder: a is beginStructure, l encodeIntElement, o encodeSerializableElement, n
 * encodeNullableSerializableElement, t endStructure; f.a says whether default values are encoded.
 */
public final class r_2 extends dn.d_2 {
    public final CompositeEncoder composite;
    public final fn.h_2 f;

    public r_2(Encoder encoder, CompositeEncoder composite, fn.h_2 configuration) {
        super(encoder);
        this.composite = composite;
        this.f = configuration;
    }

    public final r_2 a(SerialDescriptor descriptor) {
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // Defaults are encoded only when the structure has at least one element and the opened
        // encoder asks for element 0's default; an empty descriptor gives false without that call.
        boolean encodeDefaults = descriptor.getElementsCount() > 0 && structure.shouldEncodeElementDefault(descriptor, 0);
        return new r_2(encoder, structure, new fn.h_2(encodeDefaults, false, false, false, false, true, "    ", false, false, "type", false, true));
    }

    public final void l(int index, int value, SerialDescriptor descriptor) {
        composite.encodeIntElement(descriptor, index, value);
    }

    public final void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        composite.encodeBooleanElement(descriptor, index, value);
    }

    public final void o(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        composite.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public final void n(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        composite.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public final void t(SerialDescriptor descriptor) {
        composite.endStructure(descriptor);
    }
}
