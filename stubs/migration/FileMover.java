/* Stand-in for the Datadog SDK's file mover (Datadog is stood in for): deletes what a data migration drops, and logs through the SDK's logger. */
package migration;

import java.io.File;

import kotlin.io.FilesKt;

import runtime.InternalLogger;

public final class FileMover {
    public final InternalLogger internalLogger;

    public FileMover(InternalLogger internalLogger) {
        this.internalLogger = internalLogger;
    }

    /** Deletes the file or directory with all it holds; false when something is left. */
    public boolean delete(File target) {
        try {
            return FilesKt.deleteRecursively(target);
        } catch (SecurityException e) {
            return false;
        }
    }
}
