package serializers;

import descriptors.Descriptor;

/** kotlinx.serialization's KSerializer under an invented name: its descriptor. */
public interface SerializerRef {
    Descriptor getDescriptor();
}
