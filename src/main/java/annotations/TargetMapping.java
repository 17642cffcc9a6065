/*
 * Builds a fixed table from each java.lang.annotation target name to the list of Kotlin target
 * names it stands for; the table is filled once, when the class loads.
 */
package annotations;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/** kotlin-reflect's JavaAnnotationTargetMapper under an invented name: each java.lang.annotation target and the Kotlin targets it stands for. */
public final class TargetMapping {
    /**
     * A raw map keyed by target-name strings; none of its value lists accepts added elements, so a
     * caller wanting a longer list must copy it first.
     */
    public static final HashMap targetNames = new HashMap();

    static {
        // PACKAGE is present with an empty list, so a lookup finds the key but yields no Kotlin
        // target, unlike an unknown name, which gives null.
        targetNames.put("PACKAGE", Collections.emptyList());
        targetNames.put("TYPE", Arrays.asList("CLASS", "FILE"));
        targetNames.put("ANNOTATION_TYPE", Collections.singletonList("ANNOTATION_CLASS"));
        targetNames.put("TYPE_PARAMETER", Collections.singletonList("TYPE_PARAMETER"));
        targetNames.put("FIELD", Collections.singletonList("FIELD"));
        targetNames.put("LOCAL_VARIABLE", Collections.singletonList("LOCAL_VARIABLE"));
        targetNames.put("PARAMETER", Collections.singletonList("VALUE_PARAMETER"));
        targetNames.put("CONSTRUCTOR", Collections.singletonList("CONSTRUCTOR"));
        // One Java target can stand for several Kotlin targets: METHOD yields three names, and
        // TYPE yields two.
        targetNames.put("METHOD", Arrays.asList("FUNCTION", "PROPERTY_GETTER", "PROPERTY_SETTER"));
        targetNames.put("TYPE_USE", Collections.singletonList("TYPE"));
    }

    private TargetMapping() {
    }
}
