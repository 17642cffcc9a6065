/*
 * Pairs a work spec id with the prerequisite id it depends on; only the prerequisite id is
 * null-checked.
 */
package app.internal;

import kotlin.jvm.internal.Intrinsics;

public final class Dependency {
    public final String prerequisiteId;
    public final String workSpecId;

    public Dependency(String workSpecId, String prerequisiteId) {
        Intrinsics.checkNotNullParameter(prerequisiteId, "prerequisiteId");
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}
