/*
 * Holds one shared descriptor named kotlin.String with a STRING kind and four empty lists, built
 * once when the class loads; the class is never instantiated.
 */
package builtins;

import java.util.Collections;

import descriptors.DescriptorImpl;

/** The descriptor of kotlinx.serialization's String serializer. */
public final class StringDescriptors {
    public static final DescriptorImpl descriptor = new DescriptorImpl("kotlin.String", new cn.h_2("STRING"), Collections.emptyList(),
            Collections.emptyList(), Collections.emptyList(), Collections.emptyList());

    private StringDescriptors() {
    }
}
