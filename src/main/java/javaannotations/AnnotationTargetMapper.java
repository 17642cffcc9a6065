/*
 * Two static lookup tables are filled once, when the class loads. One maps Java ElementType names
 * to Kotlin annotation target names, and the other maps RetentionPolicy names to KotlinRetention
 * values. Keys are exact upper-case enum names, so any other spelling misses and get returns null.
 */
package javaannotations;

import descriptors.KotlinRetention;

import java.util.HashMap;
import java.util.Map;

/** kotlin-reflect's JavaAnnotationTargetMapper under an invented name: Java's ElementType names to Kotlin targets, and RetentionPolicy names to Kotlin retentions. */
public final class AnnotationTargetMapper {
    public static final Map targetNames = new HashMap();
    public static final Map retentionNames = new HashMap();

    static {
        // Some names change meaning on the way. PACKAGE becomes FILE, PARAMETER becomes
        // VALUE_PARAMETER and TYPE_USE becomes TYPE. TYPE itself becomes CLASS, so looking up
        // "TYPE" gives "CLASS", not "TYPE".
        targetNames.put("PACKAGE", "FILE");
        targetNames.put("TYPE", "CLASS");
        targetNames.put("ANNOTATION_TYPE", "ANNOTATION_CLASS");
        targetNames.put("TYPE_PARAMETER", "TYPE_PARAMETER");
        targetNames.put("FIELD", "FIELD");
        targetNames.put("LOCAL_VARIABLE", "LOCAL_VARIABLE");
        targetNames.put("PARAMETER", "VALUE_PARAMETER");
        targetNames.put("CONSTRUCTOR", "CONSTRUCTOR");
        targetNames.put("METHOD", "FUNCTION");
        targetNames.put("TYPE_USE", "TYPE");
        retentionNames.put("RUNTIME", KotlinRetention.RUNTIME);
        // Java's CLASS retention corresponds to Kotlin's BINARY, not to a retention named CLASS.
        retentionNames.put("CLASS", KotlinRetention.BINARY);
        retentionNames.put("SOURCE", KotlinRetention.SOURCE);
    }

    private AnnotationTargetMapper() {
    }
}
