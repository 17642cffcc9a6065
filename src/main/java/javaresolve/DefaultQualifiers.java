package javaresolve;

import java.util.List;

/** kotlin-reflect's JavaTypeQualifiersByElementType under an invented name: the default qualifiers in force and the annotations that set them. */
public final class DefaultQualifiers {
    public final DefaultQualifiers outer;
    public final List annotations;

    public DefaultQualifiers(DefaultQualifiers outer, List annotations) {
        this.outer = outer;
        this.annotations = annotations;
    }
}
