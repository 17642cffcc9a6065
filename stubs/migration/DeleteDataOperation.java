/* Stand-in for the Datadog SDK's data migration that deletes a directory of batch files (Datadog is stood in for). */
package migration;

import java.io.File;

public final class DeleteDataOperation {
    public final File targetDir;
    public final FileMover fileMover;

    public DeleteDataOperation(File targetDir, FileMover fileMover) {
        this.targetDir = targetDir;
        this.fileMover = fileMover;
    }
}
