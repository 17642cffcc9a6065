package reflect;

import java.lang.reflect.AnnotatedElement;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** kotlin-reflect's UtilKt under an invented name: fromDescriptor is computeAnnotations, the annotations a descriptor carries. */
public final class ReflectUtil {
    private ReflectUtil() {
    }

    public static List fromDescriptor(Object descriptor) {
        if (descriptor instanceof AnnotatedElement) {
            return Arrays.asList(((AnnotatedElement) descriptor).getAnnotations());
        }
        return Collections.emptyList();
    }
}
