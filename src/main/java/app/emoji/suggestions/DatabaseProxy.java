/*
 * Wraps one delegate object and serves three interfaces with it. e returns the delegate unchanged.
 * query casts it to DatabaseHolder and runs a raw query on its database. run casts it to
 * VibesSearchPresenter and calls subscribeResults. Each role therefore needs a delegate of the
 * matching type.
 */
package app.emoji.suggestions;

import android.database.Cursor;

import androidx.appcompat.widget.k4_2;

import com.qualeren.sdk.internal.framework.database.DatabaseHolder;
import com.qualeren.sdk.ml.MlSdkDatabase;

import wi.q_2;

public final class DatabaseProxy implements ni.a_2, MlSdkDatabase, ia.e_2 {
    public final Object delegate;

    /**
     * The int argument is ignored.
     */
    public DatabaseProxy(Object obj, int i) {
        this.delegate = obj;
    }

    public DatabaseProxy(Object obj) {
        this.delegate = obj;
    }

    @Override
    public Object e(k4_2 subscriber) {
        return this.delegate;
    }

    @Override
    public Cursor query(String query, String[] selectionArgs) {
        DatabaseHolder holder = (DatabaseHolder)this.delegate;
        q_2.q(holder, "$proxy");
        q_2.q(query, "query");
        return holder.getDatabase().query(query, selectionArgs);
    }

    @Override
    public void run() {
        ((VibesSearchPresenter)this.delegate).subscribeResults();
    }
}
