package en;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** kotlinx.serialization's PluginGeneratedSerialDescriptor under its obfuscated name: b is addElement(name, isOptional). */
public final class u0_2 extends PluginGeneratedSerialDescriptor implements cn.g_2 {
    public u0_2(String serialName, y_2 serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public final void b(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
