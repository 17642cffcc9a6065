/*
 * Stores report events as UTF-8 JSON files and lists and prunes report files. recordEvent encodes
 * an event and writes it into the session's directory under a name built from a per-instance
 * counter. It then trims that directory to the configured limit. listAllFiles merges the three
 * report directories into one ordered list, and readFile and writeFile are the shared static text
 * helpers.
 */
package app.cache;

import app.work.scheduling.CrashReport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import model.ReportEvent;

import reporting.FileSystemAccess;
import reporting.ReportFileFilter;

import serialization.ReportSerializer;

import sorting.FileComparator;

import text.Strings;

public final class EventFileStore {

    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final int MAX_FILES = 15;

    public static final ReportSerializer serializer = new ReportSerializer();

    public static final FileComparator FILE_NAME_COMPARATOR = new FileComparator(14);

    public static final ReportFileFilter FILE_FILTER = new ReportFileFilter(3);

    public final ReportDirectories directories;
    public final CrashReport config;
    public final FileSystemAccess fileSystem;
    /**
     * Shared by every recordEvent call on this store; getAndIncrement gives each call a distinct
     * number even across threads, starting from 0 for each new instance.
     */
    public final AtomicInteger sequenceNumber = new AtomicInteger(0);

    public EventFileStore(ReportDirectories directories, CrashReport config, FileSystemAccess fileSystem) {
        this.directories = directories;
        this.config = config;
        this.fileSystem = fileSystem;
    }

    /**
     * Each element must be a File or the cast throws; the boolean from File.delete is ignored, so
     * a file that cannot be removed stays without notice.
     */
    public static void deleteFiles(List files) {
        Iterator it = files.iterator();
        while (it.hasNext()) {
            ((File) it.next()).delete();
        }
    }

    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        FileInputStream input = new FileInputStream(file);
        try {
            while (true) {
                int read = input.read(buffer);
                if (read > 0) {
                    output.write(buffer, 0, read);
                } else {
                    break;
                }
            }
            // Decoding once after all chunks are gathered keeps multi-byte UTF-8 characters intact
            // when they straddle an 8192-byte read; an empty file yields an empty string.
            return new String(output.toByteArray(), UTF_8);
        } finally {
            input.close();
        }
    }

    public static void writeFile(File file, String text) throws IOException {
        // FileOutputStream creates the file or truncates an existing one, and closing the writer
        // in finally flushes the encoded text.
        OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF_8);
        try {
            writer.write(text);
        } finally {
            writer.close();
        }
    }

    public final ArrayList listAllFiles() {
        ArrayList files = new ArrayList();
        List sessionDirs = ReportDirectories.toList(((File) this.directories.sessionReportsDir).listFiles());
        List endDirs = ReportDirectories.toList(((File) this.directories.endReportsDir).listFiles());
        files.addAll(sessionDirs);
        files.addAll(endDirs);
        // Session and end files are sorted together, while unsigned files are sorted alone and
        // appended, so they follow every session and end file whatever order the comparator gives.
        Collections.sort(files, FILE_NAME_COMPARATOR);
        List unsignedDirs = ReportDirectories.toList(((File) this.directories.unsignedReportsDir).listFiles());
        Collections.sort(unsignedDirs, FILE_NAME_COMPARATOR);
        files.addAll(unsignedDirs);
        return files;
    }

    public final void recordEvent(ReportEvent event, String sessionId, boolean isEndSession) {
        ReportDirectories dirHelper = this.directories;
        int maxFiles = this.config.getSettings().sessionLimits.maxEvents;
        String json = ReportSerializer.JSON.encode(event);
        int seq = this.sequenceNumber.getAndIncrement();
        String endSuffix = isEndSession ? "_" : "";
        // Locale.US keeps the digits ASCII and %010d pads them, so 42 becomes 0000000042; once the
        // counter passes Integer.MAX_VALUE it wraps negative and the padded text gains a minus
        // sign.
        String fileName = Strings.concat("event", String.format(Locale.US, "%010d", Integer.valueOf(seq)), endSuffix);
        try {
            // If the write throws, the exception is swallowed and the pruning below still runs.
            writeFile(dirHelper.getSessionFile(sessionId, fileName), json);
        } catch (IOException e) {
        }
        ReportFileFilter fileFilter = new ReportFileFilter(2);
        File sessionDir = new File((File) dirHelper.sessionsDir, sessionId);
        // Creating the directory first lets listFiles return an array rather than null when the
        // session directory did not exist yet.
        sessionDir.mkdirs();
        List fileList = ReportDirectories.toList(sessionDir.listFiles(fileFilter));
        Collections.sort(fileList, new FileComparator(13));
        int excess = fileList.size();
        Iterator it = fileList.iterator();
        while (it.hasNext()) {
            File oldFile = (File) it.next();
            // Deletes from the front of the sorted list until at most maxFiles remain: with 18
            // files and a limit of 15 the first three go, and a limit of 0 removes every file the
            // filter accepts.
            if (excess <= maxFiles) {
                return;
            }
            ReportDirectories.delete(oldFile);
            excess--;
        }
    }
}
