package resolution;

import compat.ContextBase;
import javaresolve.QualifierResolver;

/** kotlin-reflect's AbstractSignatureParts under an invented name: reads nullability from a signature's annotations. */
public abstract class NullabilityResolver {
    public final ContextBase context;
    public final Object usage;
    public final boolean checkFlexible;

    protected NullabilityResolver(ContextBase context, Object usage, boolean checkFlexible) {
        this.context = context;
        this.usage = usage;
        this.checkFlexible = checkFlexible;
    }

    public abstract QualifierResolver getQualifierResolver();
}
