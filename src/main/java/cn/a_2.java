package cn;

import java.util.ArrayList;
import java.util.List;

/**
 * kotlinx.serialization's ClassSerialDescriptorBuilder under its obfuscated name (a decompiled library piece); the
 * descriptor it builds is itself: its serial name, kind and named elements in the order they were added.
 */
public class a_2 implements g_2 {
    public final String serialName;
    public final Object kind;
    public final List<String> elementNames = new ArrayList<>();
    public final List<g_2> elementDescriptors = new ArrayList<>();

    public a_2(String serialName, Object kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    /** element(name, descriptor) */
    public static void a(a_2 builder, String name, g_2 descriptor) {
        if (builder.elementNames.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + builder.serialName);
        }
        builder.elementNames.add(name);
        builder.elementDescriptors.add(descriptor);
    }
}
