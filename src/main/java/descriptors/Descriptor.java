package descriptors;

/** kotlinx.serialization's SerialDescriptor as the serializers name it; the same as cn.g_2. */
public interface Descriptor extends cn.g_2 {
    String getSerialName();
}
