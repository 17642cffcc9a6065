package binaries;

import classheader.ClassHeader;
import classheader.HeaderKind;
import deserialization.ClassData;
import deserialization.DeserializationComponents;
import lookup.BinaryClassImpl;

/** kotlin-reflect's DeserializedDescriptorResolver under an invented name: reads a class's metadata for deserialization. */
public class DescriptorResolver {
    private final DeserializationComponents components;

    public DescriptorResolver(DeserializationComponents components) {
        this.components = components;
    }

    public DeserializationComponents getComponents() {
        return components;
    }

    /** The metadata of a class-kind header, or null for any other kind or when it carries none. */
    public ClassData readClassData(BinaryClass binaryClass) {
        ClassHeader header = ((BinaryClassImpl) binaryClass).header;
        if (header.kind != HeaderKind.CLASS || header.data == null || header.strings == null) {
            return null;
        }
        return new ClassData(header.data, header.strings);
    }
}
