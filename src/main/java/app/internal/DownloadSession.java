/*
 * Holds an immutable pair with value equality, so equal pairs match as map or set keys.
 */
package app.internal;

import java.util.Objects;

/** WorkManager's WorkGenerationalId under an invented name: a work spec id and its generation. */
public final class DownloadSession {
    public final String workSpecId;
    public final int generation;

    public DownloadSession(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof rejects null and other types; the same id with generations 1 and 2 is
        // unequal.
        return other instanceof DownloadSession && ((DownloadSession) other).workSpecId.equals(workSpecId)
                && ((DownloadSession) other).generation == generation;
    }

    @Override
    public int hashCode() {
        // Hashes both fields, matching equals, so equal pairs always hash alike.
        return Objects.hash(workSpecId, generation);
    }
}
