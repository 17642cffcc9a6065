/*
 * Clears the store's last payload when the task runs in the background and returns no result.
 */
package app.task;

import com.qualeren.sdk.internal.framework.database.JsonOptions;

public final class ClearTask extends BaseTask {
    @Override
    public final Object doInBackground(Object[] params) {
        this.store.lastPayload = null;
        return null;
    }

    protected ClearTask(JsonOptions store) {
        super(store);
    }
}
