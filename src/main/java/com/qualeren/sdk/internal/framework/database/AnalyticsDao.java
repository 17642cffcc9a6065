/*
 * Bundles several roles behind four generic fields whose meaning depends on the constructor used.
 * Built from a Database, it inserts analytics rows through pending and updates clicks or
 * impressions through two update adapters, and getAnalyticsForUid reads rows back. Built from an
 * Executor, it chains Tasks serially, with updateClicksStatement as the lock and pending as the
 * tail of the chain. The int constructor, for values other than 4, prepares the lookup, list and
 * set used by visit; the remaining constructors only hold views or components.
 */
package com.qualeren.sdk.internal.framework.database;

import android.database.Cursor;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.qualeren.keyboard.framework.AbcBarView;
import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;
import com.qualeren.sdk.search.internal.di.SearchModule;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class AnalyticsDao {
    public Object database;
    public Object pending;
    public final Object updateClicksStatement;
    public final Object updateImpressionsStatement;

    public AnalyticsDao(Database database) {
        this.database = database;
        this.pending = new s2.b_2(this, database, 12);
        this.updateClicksStatement = new AnalyticUpdateAdapter(database, 0);
        this.updateImpressionsStatement = new AnalyticUpdateAdapter(database, 1);
    }

    // Depth-first walk that appends each node after its dependencies and rejects cycles.
    public final void visit(Object node, ArrayList result, HashSet visiting) {
        // A node already in result is finished, so shared dependencies are appended once. A node
        // still in visiting means the walk has looped back to it.
        if (result.contains(node)) {
            return;
        }
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        // A node with no entry in pending is appended at once. Example: if pending gives A the
        // list [B] and B the list [C], visiting A appends C, then B, then A.
        ArrayList edges = (ArrayList) ((r.k_2) this.pending).getOrDefault(node, null);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                visit(edges.get(i), result, visiting);
            }
        }
        visiting.remove(node);
        result.add(node);
    }

    /**
     * Calls b(), then c(), then the insert on pending. s() runs only when the insert returns
     * normally, and m() runs in finally even when it throws, so every c() is matched by an m().
     */
    public final void insertAnalytic(AnalyticEntity analyticEntity) {
        ((t1.i0_2) this.database).b();
        ((t1.i0_2) this.database).c();
        try {
            ((t1.m_2) this.pending).C(analyticEntity);
            ((t1.i0_2) this.database).s();
        } finally {
            ((t1.i0_2) this.database).m();
        }
    }

    /**
     * Returns every row whose uid equals the argument, in cursor order. A null uid is bound as SQL
     * NULL, and since uid=NULL is never true in SQL, the list is then empty.
     */
    public final ArrayList getAnalyticsForUid(String str) {
        t1.l0_2 query = t1.l0_2.e(1, "SELECT * from analytics WHERE uid=?");
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        ((t1.i0_2) this.database).b();
        Cursor cursor = g7.h0_2.A0((t1.i0_2) this.database, query, false);
        try {
            int rowIdIndex = com.bumptech.glide.d_2.I(cursor, "rowid");
            int uidIndex = com.bumptech.glide.d_2.I(cursor, "uid");
            int typeIndex = com.bumptech.glide.d_2.I(cursor, "type");
            int clicksIndex = com.bumptech.glide.d_2.I(cursor, "clicks");
            int impressionsIndex = com.bumptech.glide.d_2.I(cursor, "impressions");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Values go in the full constructor's order; a NULL uid or type column becomes a
                // null string.
                arrayList.add(new AnalyticEntity(cursor.getInt(rowIdIndex), cursor.getInt(clicksIndex), cursor.getInt(impressionsIndex), cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex)));
            }
            return arrayList;
        } finally {
            // Both run in finally, so the cursor is closed and the query released even if reading
            // a row throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Uses the same b/c/s/m bracketing as insertAnalytic, with the clicks adapter;
     * updateImpressions does the same with the other adapter.
     */
    public final void updateClicks(AnalyticUpdateClicksEntity analyticUpdateClicksEntity) {
        ((t1.i0_2) this.database).b();
        ((t1.i0_2) this.database).c();
        try {
            ((t1.m_2) this.updateClicksStatement).z(analyticUpdateClicksEntity);
            ((t1.i0_2) this.database).s();
        } finally {
            ((t1.i0_2) this.database).m();
        }
    }

    public final void updateImpressions(AnalyticUpdateImpressionsEntity analyticUpdateImpressionsEntity) {
        ((t1.i0_2) this.database).b();
        ((t1.i0_2) this.database).c();
        try {
            ((t1.m_2) this.updateImpressionsStatement).z(analyticUpdateImpressionsEntity);
            ((t1.i0_2) this.database).s();
        } finally {
            ((t1.i0_2) this.database).m();
        }
    }

    /**
     * Starts the chain with an already completed Task, so the first chained callable does not
     * wait. A runnable holding this object is submitted to the executor at once.
     */
    public AnalyticsDao(Executor executor) {
        this.pending = Tasks.forResult(null);
        this.updateClicksStatement = new Object();
        this.updateImpressionsStatement = new ThreadLocal();
        this.database = executor;
        executor.execute(new androidx.activity.j_2(this, 22));
    }

    public AnalyticsDao(ConstraintLayout constraintLayout, AbcBarView abcBarView, View view, ExpandableRecyclerView expandableRecyclerView) {
        this.database = constraintLayout;
        this.pending = abcBarView;
        this.updateClicksStatement = view;
        this.updateImpressionsStatement = expandableRecyclerView;
    }

    /**
     * Any value other than 4 builds the state visit reads, with pending as the dependency lookup.
     */
    public AnalyticsDao(int n) {
        if (n != 4) {
            this.database = new t.f_2(10, 1);
            this.pending = new r.k_2();
            this.updateClicksStatement = new ArrayList();
            this.updateImpressionsStatement = new HashSet();
            return;
        }
        eh.a_2 component = new eh.a_2();
        this.database = component;
        this.pending = new RegionBuilder(component);
        this.updateClicksStatement = new am.b_2();
        this.updateImpressionsStatement = new SearchModule((eh.a_2) this.database, 1);
    }

    // Runs the callable after all previously chained tasks on the serial executor.
    public final Task chainTask(Callable callable) {
        Task continueWith;
        // The lock makes reading and replacing pending one step, so two concurrent callers cannot
        // chain onto the same tail. The caller gets continueWith, while pending becomes a further
        // continuation of it.
        synchronized (this.updateClicksStatement) {
            continueWith = ((Task) this.pending).continueWith((Executor) this.database, new s2.e_2(this, callable, 15));
            this.pending = continueWith.continueWith((Executor) this.database, new p3.b_2(this, 16));
        }
        return continueWith;
    }

    public final Task chainTaskWithTask(Callable callable) {
        Task continueWithTask;
        synchronized (this.updateClicksStatement) {
            // With continueWithTask, the returned Task and the next link complete only when the
            // Task produced by the continuation does.
            continueWithTask = ((Task) this.pending).continueWithTask((Executor) this.database, new s2.e_2(this, callable, 15));
            this.pending = continueWithTask.continueWith((Executor) this.database, new p3.b_2(this, 16));
        }
        return continueWithTask;
    }
}
