/* Stand-in for the Datadog SDK's data migration that moves batch files between directories (Datadog is stood in for). */
package migration;

import java.io.File;

public final class MoveDataOperation {
    public final File srcDir;
    public final File destDir;
    public final FileMover fileMover;

    public MoveDataOperation(File srcDir, File destDir, FileMover fileMover) {
        this.srcDir = srcDir;
        this.destDir = destDir;
        this.fileMover = fileMover;
    }
}
