/*
 * Holds what a descriptor builder produced: a serial name, a kind, parallel lists of element names
 * and element descriptors, the type parameters and the annotations, all fixed at construction.
 */
package descriptors;

import java.util.ArrayList;
import java.util.List;

/** kotlinx.serialization's SerialDescriptorImpl under an invented name: what a builder built, by name, kind and elements. */
public final class DescriptorImpl implements Descriptor {
    public final String serialName;
    public final Object kind;
    public final List<String> elementNames;
    public final List<cn.g_2> elementDescriptors;
    public final List<Descriptor> typeParameters;
    public final List annotations;

    public DescriptorImpl(String serialName, Object kind, List<String> elementNames, List<cn.g_2> elementDescriptors,
            List<Descriptor> typeParameters, List annotations) {
        this.serialName = serialName;
        this.kind = kind;
        // Both element lists are copied, so later changes to the caller's lists don't reach this
        // descriptor; typeParameters and annotations are kept as passed.
        this.elementNames = new ArrayList<>(elementNames);
        this.elementDescriptors = new ArrayList<>(elementDescriptors);
        this.typeParameters = typeParameters;
        this.annotations = annotations;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public String toString() {
        // ArrayList prints its items in brackets, so a name "Point" with elements x and y gives
        // "Point[x, y]".
        return serialName + elementNames;
    }
}
