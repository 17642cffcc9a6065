/*
 * Background job that sets the store's lastPayload to null and returns no result.
 */
package app.task;

public final class ClearTask extends BaseTask {
    @Override
    public final Object doInBackground(Object[] params) {
        this.store.lastPayload = null;
        return null;
    }

    protected ClearTask() {
        super(null);
    }
}
