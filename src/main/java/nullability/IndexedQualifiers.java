package nullability;

import java.util.Map;

/** Type qualifiers given for some of a type's positions, by index. */
public final class IndexedQualifiers {
    public final Map byIndex;

    public IndexedQualifiers(Map byIndex) {
        this.byIndex = byIndex;
    }
}
