package cn;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** A descriptor of the library (a built-in serializer's) as the obfuscated SerialDescriptor (g_2) the generated code takes. */
public final class LibraryDescriptor implements g_2 {
    public final SerialDescriptor descriptor;

    public LibraryDescriptor(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final String toString() {
        return descriptor.getSerialName();
    }
}
