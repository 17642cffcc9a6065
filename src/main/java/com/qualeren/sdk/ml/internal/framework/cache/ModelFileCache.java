package com.qualeren.sdk.ml.internal.framework.cache;

import java.io.File;

/** A model file in the cache: the named file in the given directory. */
public final class ModelFileCache {
    public final File file;

    public ModelFileCache(File directory, String fileName) {
        this.file = new File(directory, fileName);
    }
}
