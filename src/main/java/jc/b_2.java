package jc;

import com.qualeren.sdk.internal.framework.database.SerialExecutor;

/** An AsyncTask run through a SerialExecutor, one at a time; a is the executor that starts the next task when this one ends. */
public abstract class b_2 extends android.os.AsyncTask<Object, Object, Object> {
    public SerialExecutor a;

    @Override
    protected void onPostExecute(Object result) {
        a.scheduleNext();
    }
}
