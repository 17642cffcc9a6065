package app.dispatch2;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * DataStore's SingleProcessDataStore as its file lazy (SwitchLambda type 0) reaches it: produceFile, and the
 * process-wide set of file paths that have an active DataStore, guarded by its lock.
 */
public abstract class DataStoreHolder {
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public static final Object activeFilesLock = new Object();

    public abstract File produceFile();
}
