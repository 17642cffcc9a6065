/*
 * Streams a zip archive from an HTTP response body and writes its entries beneath a
 * CacheDirectory. unzip reads entries one at a time and hands each to extractEntry. extractEntry
 * makes directories for directory entries and copies file entries through a 4096-byte buffer into
 * files from CacheDirectory.resolveFile. An IOException during extraction is wrapped in a
 * MochaMlSdkException and passed to ErrorReporter.trackError, and unzip then returns false instead
 * of throwing.
 */
package com.qualeren.sdk.ml.internal.framework.cache;

import androidx.annotation.NonNull;

import com.qualeren.sdk.ml.MochaMlSdkException;

import com.qualeren.sdk.ml.internal.framework.network.FileDownloadService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.ResponseBody;

import errors.ErrorReporter;

import vj.b_2;

import wi.Intrinsics;

public final class ZipExtractor {

    @NonNull
    public final FileDownloadService downloadService;

    public ZipExtractor(@NonNull FileDownloadService downloadService) {
        Intrinsics.checkNotNullParameter(downloadService, "downloadService");

        this.downloadService = downloadService;
    }

    /**
     * Returns true once every entry is read and false after an error is reported. A
     * SecurityException from resolveFile is not caught here and reaches the caller, and the close
     * calls in finally can still throw IOException.
     */
    public boolean unzip(
            ResponseBody body,
            @NonNull CacheDirectory outputDirectory) throws IOException {
        ZipInputStream zipInputStream = null;
        InputStream inputStream = null;
        try {
            inputStream = body.byteStream();
            zipInputStream = new ZipInputStream(inputStream);
            ZipEntry zipEntry;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                extractEntry(zipEntry, body, outputDirectory, zipInputStream);
                // closeEntry skips any data left in the current entry, so getNextEntry starts at
                // the next entry header.
                zipInputStream.closeEntry();
            }
            return true;
        } catch (IOException e) {
            var exception = new MochaMlSdkException("Failed to unzip files to " + outputDirectory.directory, e);
            ko.b_2.a.getClass();
            ko.a_2.b();
            b_2 callback = ErrorReporter.trackError;
            if (callback != null) {
                callback.invoke(exception);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("trackError");
                throw null;
            }
            return false;
        } finally {
            // Both are null-checked because byteStream or the ZipInputStream constructor can fail
            // before the variable is assigned.
            if (zipInputStream != null) {
                zipInputStream.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    /**
     * The stream must already be positioned at this entry, because reads end at -1 when the
     * current entry ends, not the whole archive.
     */
    public static void extractEntry(ZipEntry entry,
                                    ResponseBody body,
                                    CacheDirectory outputDirectory,
                                    ZipInputStream inputStream) throws IOException {
        byte[] buffer = new byte[4096];
        body.contentLength();

        entry.getName();
        ko.b_2.a.getClass();
        ko.a_2.h(new Object[0]);
        if (entry.isDirectory()) {
            String entryName = entry.getName();
            Intrinsics.checkNotNullExpressionValue(entryName, "name");
            var newDirectory = new File(outputDirectory.root, entryName);
            newDirectory.mkdirs();
            newDirectory.getAbsolutePath();
            ko.a_2.h();
        } else {
            String entryName = entry.getName();
            Intrinsics.checkNotNullExpressionValue(entryName, "name");
            // File entries go through resolveFile, so a name such as '../x' throws
            // SecurityException instead of writing outside the root.
            var returnFile = outputDirectory.resolveFile(entryName);
            // A name with subfolders, e.g. 'a/b.bin', needs its parent made here, since the
            // archive may list the file without a preceding directory entry.
            File parentDirectory = returnFile.getParentFile();
            if (parentDirectory != null) {
                parentDirectory.mkdirs();
            }
            // FileOutputStream truncates an existing file, so extracting again overwrites earlier
            // content; try-with-resources closes it even when a read fails.
            try (var outputStream = new FileOutputStream(returnFile)) {
                int read;
                // A zero-length read writes nothing and the loop continues until the entry's end.
                while ((read = inputStream.read(buffer)) > -1) {
                    outputStream.write(buffer, 0, read);
                }
                ko.b_2.a.getClass();
                ko.a_2.h(new Object[0]);
            }
        }
    }
}
