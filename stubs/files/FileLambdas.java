/* Stand-in for the Datadog SDK's file calls as functions (Datadog is stood in for), handed to its safe file helpers. */
package files;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class FileLambdas {
    private FileLambdas() {}

    public static final Function1<File, Object> exists = File::exists;
    public static final Function1<File, Object> mkdirs = File::mkdirs;
    public static final Function1<File, Object> isDirectory = File::isDirectory;
    public static final Function1<File, Object> listFiles = File::listFiles;
}
