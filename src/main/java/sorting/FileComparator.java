package sorting;

import java.io.File;
import java.util.Comparator;

/**
 * Crashlytics' report file orders, by kind: 13 the oldest event first (by "event" and its 10-digit number,
 * whatever the priority suffix), 14 the latest session id first (names in reverse order).
 */
public final class FileComparator implements Comparator<File> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File first, File second) {
        switch (kind) {
            case 13:
                return eventName(first).compareTo(eventName(second));
            default:
                return second.getName().compareTo(first.getName());
        }
    }

    private static String eventName(File file) {
        String name = file.getName();
        return name.length() > 15 ? name.substring(0, 15) : name;
    }
}
