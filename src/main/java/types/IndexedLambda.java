package types;

import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import serializers.SerializerRef;

/** A descriptor-building lambda of the serializers, by kind; kind 10 adds one element per subclass serializer, named by its serial name. */
public final class IndexedLambda implements vj.b_2 {
    public final Object captured;
    public final int kind;

    public IndexedLambda(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        if (kind == 10) {
            java.util.LinkedHashSet<SerializerRef> distinct = new java.util.LinkedHashSet<>(java.util.Arrays.asList((SerializerRef[]) captured));
            for (SerializerRef serializer : distinct) {
                Descriptor descriptor = serializer.getDescriptor();
                DescriptorBuilder.element((DescriptorBuilder) builder, descriptor.getSerialName(), descriptor);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
