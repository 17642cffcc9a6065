package descriptors;

import java.util.Collections;
import java.util.List;

/** kotlinx.serialization's ClassSerialDescriptorBuilder as the serializers name it: cn.a_2 with the descriptor's annotations. */
public final class DescriptorBuilder extends cn.a_2 {
    public List annotations = Collections.emptyList();

    public DescriptorBuilder(String serialName, Object kind) {
        super(serialName, kind);
    }

    /** element(name, descriptor) */
    public static void element(DescriptorBuilder builder, String elementName, Descriptor descriptor) {
        cn.a_2.a(builder, elementName, descriptor);
    }
}
