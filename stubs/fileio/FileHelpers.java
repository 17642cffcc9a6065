/* Stand-in for the Datadog SDK's safe file helpers (Datadog is stood in for): file calls that give a fallback value when the system denies access. */
package fileio;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class FileHelpers {
    private FileHelpers() {}

    public static boolean exists(File file) {
        return (Boolean) safeCall(file, false, files.FileLambdas.exists);
    }

    public static boolean mkdirs(File file) {
        return (Boolean) safeCall(file, false, files.FileLambdas.mkdirs);
    }

    /** Runs block on the file; a SecurityException gives fallback instead. */
    public static Object safeCall(File file, Object fallback, Function1 block) {
        try {
            return block.invoke(file);
        } catch (SecurityException e) {
            return fallback;
        }
    }
}
