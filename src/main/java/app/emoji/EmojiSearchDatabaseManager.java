/*
 * Keeps local copies of SQLite databases bundled as assets under mocha_vibes_emoji_search and
 * opens them, keyed by the name given without its .db suffix. loadDatabase compares a digest of
 * any stored copy with a digest of the asset and replaces the copy when they differ or when it
 * cannot be opened. Both digests are cached in fileContentCache so each is computed once per
 * instance, and computeDigest produces them with the single MessageDigest held by digestHolder.
 */
package app.emoji;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import logging.Logger;
import logging.LoggerHolder;
import app.di3.ServiceFactory;
import app.lambda.DispatchLambda;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class EmojiSearchDatabaseManager implements EmojiPreferences {
    public final Context context;
    /**
     * Holds digests for stored files, keyed by absolute path, and for assets, keyed by the
     * relative asset path, in one map.
     */
    public final LinkedHashMap<String, String> fileContentCache;
    public final LinkedHashMap<String, SQLiteDatabase> databases;
    public final jj.n_2 digestHolder = new jj.n_2(ServiceFactory.md5DigestProvider);
    /**
     * Asset file names, listed on the first loadDatabase call and reused afterwards.
     */
    public Set emojiSearchFileNames;

    public EmojiSearchDatabaseManager(Context context) {
        this.context = context;
        this.fileContentCache = new LinkedHashMap<>();
        this.databases = new LinkedHashMap<>();
    }

    public final void loadDatabase(String str) {
        try {
            String dirname = "mocha_vibes_emoji_search";
            String fileName = str + ".db";
            Set set = this.emojiSearchFileNames;
            if (set == null) {
                String[] list = this.context.getAssets().list(dirname);
                set = list != null ? jm.n_2.Y0(list) : kj.t_2.b;
                this.emojiSearchFileNames = set;
            }
            // Example: loadDatabase("en") looks for "en.db" in the listing and returns without
            // touching files or databases when it is absent.
            if (!set.contains(fileName)) {
                return;
            }
            File baseDir = new File(this.context.getFilesDir(), dirname);
            // The stored copy drops the suffix, so asset en.db is kept as
            // mocha_vibes_emoji_search/en under the app files directory.
            File dbFile = new File(baseDir, str);
            boolean exists = dbFile.exists();
            // Only read when exists is true, in which case it has already been replaced by the
            // stored file's digest.
            String fileContentUniqueIdentifier = "";
            if (exists) {
                String absolutePath = dbFile.getAbsolutePath();
                wi.q_2.p(absolutePath, "getAbsolutePath(...)");
                String str2 = this.fileContentCache.get(absolutePath);
                if (str2 == null) {
                    str2 = this.computeDigest(new FileInputStream(dbFile));
                    this.fileContentCache.put(absolutePath, str2);
                }
                fileContentUniqueIdentifier = str2;
            }
            String assetPath = dirname + "/" + fileName;
            Map<String, String> map2 = this.fileContentCache;
            String str4 = map2.get(assetPath);
            if (str4 == null) {
                InputStream open = this.context.getAssets().open(assetPath);
                wi.q_2.p(open, "open(...)");
                str4 = this.computeDigest(open);
                map2.put(assetPath, str4);
            }
            // A stored copy that differs from the bundled asset is replaced.
            if (exists && !wi.q_2.d(fileContentUniqueIdentifier, str4)) {
                dbFile.delete();
                // Without this, the stale digest would still differ from the asset on later calls,
                // and the fresh copy would be deleted and copied again each time.
                this.fileContentCache.remove(dbFile.getAbsolutePath());
            }
            if (!dbFile.exists()) {
                if (!baseDir.exists()) {
                    baseDir.mkdir();
                }
                dbFile.createNewFile();
                FileOutputStream outputStream = new FileOutputStream(dbFile);
                try {
                    try {
                        InputStream assetStream = this.context.getAssets().open(assetPath);
                        try {
                            wi.q_2.n(assetStream);
                            // The whole asset is gathered in memory before anything is written,
                            // starting with a capacity of at least 8192 bytes.
                            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, assetStream.available()));
                            g7.h0_2.x(assetStream, buffer);
                            byte[] newByteArray = buffer.toByteArray();
                            wi.q_2.p(newByteArray, "buffer.toByteArray()");
                            outputStream.write(newByteArray);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                mm.y_2.t(assetStream, error);
                            }
                        }
                        mm.y_2.t(assetStream, null);
                        // Opened only after the full asset has been written; a database already
                        // held under str is replaced in the map.
                        SQLiteDatabase database = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, 1);
                        wi.q_2.p(database, "openDatabase(...)");
                        this.databases.put(str, database);
                    } catch (Throwable error) {
                        // An incomplete copy must not be picked up later.
                        dbFile.delete();
                        throw error;
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        mm.y_2.t(outputStream, error);
                    }
                }
                mm.y_2.t(outputStream, null);
            } else if (!this.databases.containsKey(str)) {
                try {
                    SQLiteDatabase openDatabase2 = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, 1);
                    wi.q_2.p(openDatabase2, "openDatabase(...)");
                    this.databases.put(str, openDatabase2);
                } catch (Throwable error) {
                    LoggerHolder.instance.getClass();
                    Logger.logException(error);
                    // After deleting the unreadable copy, the retry finds no file and takes the
                    // copy branch, whose failures rethrow instead of recursing, so there is at
                    // most one retry; if deletion fails, the original error is rethrown.
                    if (dbFile.delete()) {
                        loadDatabase(str);
                    } else {
                        throw error;
                    }
                }
            }
        } catch (Throwable thrown) {
            // loadDatabase declares no checked exceptions, yet IOException from asset or file
            // access reaches callers unchanged through here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the stream in 8192-byte chunks into the shared MessageDigest; digest() finishes and
     * resets it, so the next call starts from an empty state. The bytes become the returned string
     * through jm.n_2.O0 with DispatchLambda.hexFormatterAlt, and callers only compare these
     * strings for equality.
     */
    public final String computeDigest(InputStream inputStream) throws IOException {
        String str;
        try {
            byte[] buffer = new byte[8192];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                ((MessageDigest) this.digestHolder.getValue()).update(buffer, 0, read);
            }
            byte[] digest = ((MessageDigest) this.digestHolder.getValue()).digest();
            wi.q_2.p(digest, "digest(...)");
            str = jm.n_2.O0(digest, (kotlin.jvm.functions.Function1) DispatchLambda.hexFormatterAlt);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                mm.y_2.t(inputStream, th);
            }
        }
        mm.y_2.t(inputStream, null);
        return str;
    }

    // Rethrows the given throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
