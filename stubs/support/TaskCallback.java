/* Stand-in for Firebase Crashlytics' send-unsent-reports task (its report server is not had here): with no server there are no unsent reports to send or delete. */
package support;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public final class TaskCallback implements Callable<Task<Void>> {
    public final int kind;
    public final Object owner;
    public final Object dataCollectionEnabled;

    public TaskCallback(int kind, Object owner, Object dataCollectionEnabled) {
        this.kind = kind;
        this.owner = owner;
        this.dataCollectionEnabled = dataCollectionEnabled;
    }

    @Override
    public Task<Void> call() {
        return Tasks.forResult(null);
    }
}
