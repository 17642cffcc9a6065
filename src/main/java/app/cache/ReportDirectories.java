package app.cache;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Crashlytics' file store under an invented name: under the app's files folder, one folder per open
 * session, and the finished reports in three folders (priority and native ones, listed first, then the
 * others).
 */
public final class ReportDirectories {
    public final File sessionsDir;
    public final File sessionReportsDir;
    public final File endReportsDir;
    public final File unsignedReportsDir;

    public ReportDirectories(Context context) {
        File root = prepare(new File(context.getFilesDir(), ".com.google.firebase.crashlytics.files.v1"));
        this.sessionsDir = prepare(new File(root, "open-sessions"));
        this.sessionReportsDir = prepare(new File(root, "priority-reports"));
        this.endReportsDir = prepare(new File(root, "native-reports"));
        this.unsignedReportsDir = prepare(new File(root, "reports"));
    }

    private static File prepare(File dir) {
        dir.mkdirs();
        return dir;
    }

    /** The file of that name in the session's folder, which is made when missing. */
    public final File getSessionFile(String sessionId, String fileName) {
        return new File(prepare(new File(sessionsDir, sessionId)), fileName);
    }

    /** A folder listing as a list; an unreadable folder (null) gives an empty one. */
    public static List toList(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }

    /** Deletes the file, or the folder with everything in it. */
    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
