/*
 * Base for background jobs that share a JsonOptions store and report to a SerialExecutor when they
 * end. onPostExecute casts the result to a String and hands it to finish, which lets the executor
 * start its next queued job.
 */
package app.task;

import android.os.AsyncTask;

import com.qualeren.sdk.internal.framework.database.JsonOptions;
import com.qualeren.sdk.internal.framework.database.SerialExecutor;

public abstract class BaseTask extends AsyncTask {
    public SerialExecutor callback;
    public final JsonOptions store;

    public BaseTask(JsonOptions jsonOptions) {
        this.store = jsonOptions;
    }

    /**
     * With no callback set, nothing is scheduled. Otherwise clearing active before scheduleNext
     * marks this job as done, so the next one can run.
     */
    public void finish(String str) {
        SerialExecutor serialExecutor = this.callback;
        if (serialExecutor != null) {
            serialExecutor.active = null;
            serialExecutor.scheduleNext();
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        finish((String) obj);
    }
}
