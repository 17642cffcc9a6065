package javaresolve;

import java.util.ArrayList;
import java.util.List;

/** kotlin-reflect's AbstractAnnotationTypeQualifierResolver under an invented name. */
public abstract class QualifierResolverBase {
    /** The defaults in force inside an element: the outer defaults, extended by the element's own annotations when it has any. */
    public DefaultQualifiers extractDefaults(DefaultQualifiers outer, Iterable annotations) {
        List own = new ArrayList();
        for (Object annotation : annotations) {
            own.add(annotation);
        }
        return own.isEmpty() ? outer : new DefaultQualifiers(outer, own);
    }
}
