/*
 * Downloads a vibe's creatives into app-private storage and publishes the stored vibes per type.
 * downloadCreatives fetches each creative over the network and writes it under the cache
 * directory. On success it builds a copy of the vibe that points at the local files and appends it
 * to that type's list. getVibes exposes that list as a BehaviorSubject, so subscribers get the
 * current list at once and each new one after a download. Both methods lock on this instance, so
 * the read-copy-emit step cannot interleave with another download's.
 */
package vibes;

import android.content.Context;

import com.qualeren.sdk.Vibe;

import common.CommonUtils;
import data.DataComponent;
import streams.DbQueries;
import text.StringUtilsKt;
import util.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class VibeDownloader implements DataComponent {

    public final File cacheDir;
    /**
     * Holds one subject per vibe type; getVibes creates it on first request, seeded with an empty
     * list.
     */
    private final java.util.Map<Vibe.Type, io.reactivex.subjects.BehaviorSubject<List<Vibe>>> downloadedVibes = new java.util.EnumMap<>(Vibe.Type.class);

    public VibeDownloader(Context appContext) {
        File localDir = appContext.getFilesDir();
        this.cacheDir = new File(localDir, com.bumptech.glide.StorageNames.directoryName("vibes"));
    }

    /** The vibes of the type downloaded so far, emitted again after each further download. */
    public final synchronized io.reactivex.Observable<List<Vibe>> getVibes(Vibe.Type type) {
        io.reactivex.subjects.BehaviorSubject<List<Vibe>> subject = downloadedVibes.get(type);
        if (subject == null) {
            subject = io.reactivex.subjects.BehaviorSubject.createDefault(new ArrayList<>());
            downloadedVibes.put(type, subject);
        }
        return subject;
    }

    /**
     * Performs blocking network and file I/O on the calling thread. Returns null when the vibe has
     * no creatives or every creative was skipped; a failed directory creation or download throws
     * instead.
     */
    public final Vibe downloadCreatives(Vibe vibe, String folder) throws IOException {
        List<Vibe.Creative> creatives = vibe.getCreatives();
        Vibe result = null;
        if (creatives != null) {
            final String parent = vibe.getId();
            File cacheDir = this.cacheDir;
            final ArrayList<Vibe.Creative> downloaded = new ArrayList<>();
            // Slashes are stripped so the folder name stays a single path segment, e.g. folder
            // "a/b" becomes directory "ab"; the vibe id is treated the same way for file names.
            String folderName = StringUtilsKt.replace(folder, "/", "");
            File parentDir = new File(cacheDir, folderName);
            if (!parentDir.exists() && !parentDir.mkdirs()) {
                throw new RuntimeException();
            }

            for (Vibe.Creative creative : creatives) {
                // Featured-image creatives are not downloaded and are left out of the stored vibe.
                if (Intrinsics.areEqual(creative.getType(), "featured_image")) {
                    continue;
                }
                try {
                    String url = creative.getUrl();
                    // The extension is the part of the MIME-style type after the slash, so a
                    // creative of type "image/gif" for vibe "v1" is saved as "v1.gif".
                    String extension = StringUtilsKt.substringAfter(creative.getType(), "/");
                    String fileName = StringUtilsKt.replace(parent, "/", "") + "." + extension;
                    File target = new File(parentDir, fileName);
                    InputStream input = new URL(url).openStream();
                    try {
                        FileOutputStream output = new FileOutputStream(target);
                        try {
                            Intrinsics.checkNotNull(input);
                            DbQueries.copy(input, output);
                        } catch (Throwable copyError) {
                            CommonUtils.closeFinally(output, copyError);
                            throw copyError;
                        }
                        // Output is closed before input; on a failure closeFinally receives the
                        // error along with the stream, and the error is then rethrown.
                        CommonUtils.closeFinally(output, null);
                    } catch (Throwable writeError) {
                        CommonUtils.closeFinally(input, writeError);
                        throw writeError;
                    }
                    CommonUtils.closeFinally(input, null);

                    String absolutePath = target.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    String cachePath = cacheDir.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(cachePath, "getAbsolutePath(...)");
                    String relativePath = StringUtilsKt.removePrefix(cachePath, absolutePath);
                    String type = creative.getType();
                    int width = creative.getWidth();
                    int height = creative.getHeight();
                    downloaded.add(new Vibe.Creative(relativePath, type, width, height));
                } catch (Throwable e) {
                    // Remove the files already written for this vibe before rethrowing.
                    for (Vibe.Creative created : downloaded) {
                        try {
                            String url = created.getUrl();
                            // Each stored url is the path recorded for a finished file, so
                            // prefixing the cache directory path rebuilds the file to delete;
                            // delete failures are swallowed so the original error is the one that
                            // propagates.
                            new File(cacheDir.getAbsolutePath() + url).delete();
                        } catch (Throwable ignored) {
                        }
                    }
                    throw e;
                }
            }

            if (!downloaded.isEmpty()) {
                // The first downloaded creative's path becomes the vibe's own url; the other
                // fields are copied from the remote vibe.
                result = new Vibe(vibe.getId(), vibe.getType(), vibe.getCreatedAt(), vibe.getName(),
                        downloaded.get(0).getUrl(), vibe.getFeatured(), downloaded, vibe.score, vibe.getRank());
                synchronized (this) {
                    // A new list is built from the subject's current value, so lists already
                    // emitted are never changed; calling getVibes here also creates the subject if
                    // none exists, which the get two lines down relies on.
                    List<Vibe> vibes = new ArrayList<>(((io.reactivex.subjects.BehaviorSubject<List<Vibe>>) getVibes(result.getType())).getValue());
                    vibes.add(result);
                    downloadedVibes.get(result.getType()).onNext(vibes);
                }
            }
        }
        return result;
    }
}
