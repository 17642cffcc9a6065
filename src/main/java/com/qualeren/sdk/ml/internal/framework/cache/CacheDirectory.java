/*
 * Maps file names to File objects under one root directory, built from a parent directory and a
 * directory name. All three lookup methods go through resolveFile, which creates the root on first
 * use and refuses any name whose canonical path leaves the root. resolve and getFile wrap
 * resolveFile's checked IOException in an UncheckedIOException. The root field is public and not
 * final, so reassigning it changes where later lookups land.
 */
package com.qualeren.sdk.ml.internal.framework.cache;

import java.util.Objects;

import java.io.File;
import java.io.IOException;

import km.n_2;

import wi.Intrinsics;

public final class CacheDirectory {

    public final File parent;
    public final String directory;
    public File root;

    public CacheDirectory(File parent, String directoryName) {
        Intrinsics.checkNotNullParameter(directoryName, "directory");
        this.parent = parent;
        directory = directoryName;
        // The root is only computed here, not created on disk; resolveFile makes it when a file is
        // first looked up.
        root = new File(parent, directoryName);
    }

    /** A directory under the app's files directory, as the model-file download workers make it. */
    public CacheDirectory(android.content.Context context, String directoryName) {
        this(context.getFilesDir(), directoryName);
    }

    /** resolveFile, as the next-word model names it. */
    public final File resolve(String fileName) {
        return resolveUnchecked(fileName);
    }

    /** resolveFile, as the TensorFlow model names it. */
    public final File getFile(String fileName) {
        return resolveUnchecked(fileName);
    }

    /**
     * Shared body of resolve and getFile; the IOException from the canonical-path lookups is
     * wrapped so callers need no throws clause.
     */
    private File resolveUnchecked(String fileName) {
        try {
            return resolveFile(fileName);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public final File resolveFile(String fileName) throws IOException {
        Intrinsics.checkNotNullParameter(fileName, "name");
        ko.b_2.a.getClass();
        ko.a_2.h(new Object[0]);
        // The result of mkdirs is not checked; creating the root on demand lets a caller pass a
        // root whose directories don't exist yet.
        if (!root.exists()) {
            root.mkdirs();
        }
        var returnFile = new File(root, fileName);
        // Reject names that resolve outside the root directory.
        var canonicalPathToFile = returnFile.getCanonicalPath();
        var canonicalPathToRootDir = root.getCanonicalPath();
        // Canonical paths resolve '..' segments and symlinks, e.g. root /data/files/models with
        // name '../x' becomes /data/files/x. A name passes only if its canonical path equals the
        // root's or passes n_2.M1 against the root path with a trailing separator; otherwise it
        // throws.
        if (!canonicalPathToFile.equals(canonicalPathToRootDir)
                && !n_2.M1(canonicalPathToFile, canonicalPathToRootDir + File.separator, false)) {
            throw new SecurityException(
                    "canonical path: "
                    + returnFile.getCanonicalPath()
                    + " doesn't match intended root path: "
                    + root.getCanonicalPath()
                    + ".");
        }
        Objects.toString(returnFile.getAbsoluteFile());
        returnFile.exists();
        returnFile.isFile();
        returnFile.isDirectory();
        ko.a_2.h();
        return returnFile;
    }
}
