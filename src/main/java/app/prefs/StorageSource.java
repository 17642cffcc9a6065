package app.prefs;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

/**
 * DataStore's preferences file lambda under an invented name (kind 0): the file the producer gives,
 * which must end in .preferences_pb.
 */
public final class StorageSource implements Function0<File> {
    public final Function0<?> produceFile;
    public final int kind;

    public StorageSource(Function0<?> produceFile, int kind) {
        this.produceFile = produceFile;
        this.kind = kind;
    }

    @Override
    public File invoke() {
        File file = (File) produceFile.invoke();
        if (!"preferences_pb".equals(FilesKt.getExtension(file))) {
            throw new IllegalStateException("File extension for file: " + file
                    + " does not match required extension for Preferences file: preferences_pb");
        }
        return file;
    }
}
