/*
 * Wraps a library CompositeDecoder so one structure is read through short method names, each
 * passing its arguments straight on. A read usually asks r first: when it returns true, elements
 * may be read in index order; otherwise y gives the next element index until it returns
 * CompositeDecoder.DECODE_DONE (-1). A must be called after the last element to close the
 * structure.
 */
package dn;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * kotlinx.serialization's CompositeDecoder under its obfuscated name, handing on to the library's:
 * r decodeSequentially, y decodeElementIndex, m decodeIntElement, c decodeSerializableElement, d
 * decodeNullableSerializableElement, A endStructure.
 */
public final class a_2 {
    public final CompositeDecoder decoder;

    public a_2(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public final boolean r() {
        return decoder.decodeSequentially();
    }

    public final int y(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public final int m(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    public final boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeBooleanElement(descriptor, index);
    }

    /**
     * previous is an earlier value decoded for the same index, or null; c expects a non-null
     * element.
     */
    public final Object c(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decoder.decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    /**
     * Unlike c, d accepts a null element.
     */
    public final Object d(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decoder.decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    public final void A(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }
}
