package reporting;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Crashlytics' report file filters, by kind: 2 the normal-priority event files (event..., not ending in
 * "_"), 3 every event file.
 */
public final class ReportFileFilter implements FilenameFilter {
    public final int kind;

    public ReportFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        switch (kind) {
            case 2:
                return name.startsWith("event") && !name.endsWith("_");
            default:
                return name.startsWith("event");
        }
    }
}
