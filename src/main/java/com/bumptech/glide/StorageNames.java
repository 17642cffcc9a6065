package com.bumptech.glide;

/** Names of the app-private storage folders. */
public final class StorageNames {
    private StorageNames() {
    }

    /** The folder that holds the given kind of downloads, named after it. */
    public static String directoryName(String kind) {
        return kind;
    }
}
