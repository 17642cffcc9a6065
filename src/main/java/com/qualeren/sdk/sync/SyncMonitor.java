/*
 * Watches the workspec table for two kinds of sync work and exposes each as LiveData. The
 * constructor builds two query descriptors, one for the unique work name Sync-Refresher in
 * SUCCEEDED or FAILED state and one for the MochaSdk-DiffSync tag in SUCCEEDED state, plus a
 * SyncWorkObserver for each. observeWorkSpecs turns a descriptor into raw SQL over workspec,
 * checks the tracked table names, and returns a mediator LiveData fed by a LiveData built over the
 * WorkTag, WorkProgress and WorkSpec tables.
 */
package com.qualeren.sdk.sync;

import android.content.Context;

import androidx.lifecycle.k0_2;

import com.qualeren.sdk.internal.framework.database.ProductDao;
import com.qualeren.sdk.internal.framework.database.SerialExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.work.scheduling.h0_2;
import app.work.scheduling.j0_2;

import t1.i0_2;
import t1.n0_2;

public final class SyncMonitor {

    public final SerialExecutor refresherQuery;
    public final SerialExecutor diffSyncQuery;

    public final SyncWorkObserver refresherObserver;
    public final SyncWorkObserver diffSyncObserver;

    public final Context context;
    public final SyncLog syncLog;
    public final SyncScheduler syncWorkerLauncher;

    public SyncMonitor(
            Context context,
            SyncLog syncLog,
            SyncScheduler syncWorkerLauncher
    ) {
        wi.q_2.q(context, "context");
        wi.q_2.q(syncLog, "syncLog");
        wi.q_2.q(syncWorkerLauncher, "syncWorkerLauncher");
        this.context = context;
        this.syncLog = syncLog;
        this.syncWorkerLauncher = syncWorkerLauncher;

        List refresherNames = s.a_2.g0("Sync-Refresher");
        ProductDao refresherBuilder = new ProductDao();
        ((List) refresherBuilder.uniqueWorkNames).addAll(refresherNames);
        // SUCCEEDED is kept in succeeded so the diff-sync query can reuse it; the refresher query
        // matches both finished outcomes, while the diff-sync query matches success only.
        androidx.work.WorkInfo.State[] finishedStates = new androidx.work.WorkInfo.State[2];
        androidx.work.WorkInfo.State succeeded = finishedStates[0] = androidx.work.WorkInfo.State.SUCCEEDED;
        finishedStates[1] = androidx.work.WorkInfo.State.FAILED;
        List refresherStates = s.a_2.h0(finishedStates);
        ((List) refresherBuilder.states).addAll(refresherStates);
        // Only uniqueWorkNames and states are filled in, so this query filters by name and state
        // alone.
        refresherQuery = refresherBuilder.build();

        List diffSyncTags = s.a_2.g0("MochaSdk-DiffSync");
        ProductDao diffSyncBuilder = new ProductDao();
        ((List) diffSyncBuilder.tags).addAll(diffSyncTags);
        List diffSyncStates = s.a_2.g0(succeeded);
        ((List) diffSyncBuilder.states).addAll(diffSyncStates);
        // This query filters by tag and state only; ids and unique work names stay empty.
        diffSyncQuery = diffSyncBuilder.build();

        // Each observer receives this monitor and a distinct integer, 0 for the refresher and 1
        // for diff sync.
        refresherObserver = new SyncWorkObserver(this, 0);
        diffSyncObserver = new SyncWorkObserver(this, 1);
    }

    /**
     * Builds and returns a new output LiveData on every call, so two calls with the same query
     * yield different instances.
     */
    public final k0_2 observeWorkSpecs(SerialExecutor query) {
        h0_2 mgr = h0_2.M0(context);
        s2.g_2 workSpecDao = mgr.r.w();
        wi.q_2.q(query, "<this>");

        // Build the workspec SQL from the query's states, ids, tags and unique work names
        ArrayList args = new ArrayList<>();
        StringBuilder builder = new StringBuilder("SELECT * FROM workspec");
        // conjunction starts as WHERE and becomes AND after the first clause is written, so the
        // non-empty filters always join correctly; with all four lists empty the SQL is just
        // SELECT * FROM workspec;.
        String conjunction = " WHERE";

        List states = (List) query.states;
        wi.q_2.p(states, "states");
        if (!((Collection) states).isEmpty()) {
            List typeStates = (List) query.states;
            wi.q_2.p(typeStates, "states");
            // The states are bound as Integer values produced by wi.q_2.r0, not as enum objects.
            ArrayList<Integer> states2 = new ArrayList<>(kj.m_2.I0(typeStates, 10));
            for (Object o : typeStates) {
                androidx.work.WorkInfo.State state = (androidx.work.WorkInfo.State) o;
                wi.q_2.n(state);
                states2.add(Integer.valueOf(wi.q_2.r0(state)));
            }
            builder.append(" WHERE state IN (");
            // j0_2.b receives the value count and the builder; the matching values go into args in
            // the same clause order, so the clause text and the arguments stay aligned.
            j0_2.b(states2.size(), builder);
            builder.append(")");
            args.addAll(states2);
            conjunction = " AND";
        }

        List ids = (List) query.ids;
        wi.q_2.p(ids, "ids");
        if (!((Collection) ids).isEmpty()) {
            List workIds = (List) query.ids;
            wi.q_2.p(workIds, "ids");
            ArrayList ids2 = new ArrayList<>(kj.m_2.I0(workIds, 10));
            for (Object o : workIds) {
                // Work ids are bound in their UUID string form.
                ids2.add(((UUID) o).toString());
            }
            builder.append(conjunction.concat(" id IN ("));
            j0_2.b(((List) query.ids).size(), builder);
            builder.append(")");
            args.addAll(ids2);
            conjunction = " AND";
        }

        List tags = (List) query.tags;
        wi.q_2.p(tags, "tags");
        if (!((Collection) tags).isEmpty()) {
            builder.append(conjunction.concat(" id IN (SELECT work_spec_id FROM worktag WHERE tag IN ("));
            j0_2.b(((List) query.tags).size(), builder);
            builder.append("))");
            List tags2 = (List) query.tags;
            wi.q_2.p(tags2, "tags");
            args.addAll((Collection) tags2);
            conjunction = " AND";
        }

        List uniqueWorkNames = (List) query.uniqueWorkNames;
        wi.q_2.p(uniqueWorkNames, "uniqueWorkNames");
        // This is the last filter, so conjunction is not updated. For refresherQuery the result is
        // SELECT * FROM workspec WHERE state IN (…) AND id IN (SELECT work_spec_id FROM workname
        // WHERE name IN (…)); with the two state integers, then Sync-Refresher, as args.
        if (!((Collection) uniqueWorkNames).isEmpty()) {
            builder.append(conjunction.concat(" id IN (SELECT work_spec_id FROM workname WHERE name IN ("));
            j0_2.b(((List) query.uniqueWorkNames).size(), builder);
            builder.append("))");
            List uniqueWorkNames2 = (List) query.uniqueWorkNames;
            wi.q_2.p(uniqueWorkNames2, "uniqueWorkNames");
            args.addAll((Collection) uniqueWorkNames2);
        }

        String sql = builder.append(";").toString();
        wi.q_2.p(sql, "builder.toString()");
        androidx.sqlite.db.SimpleSQLiteQuery workSpecQuery = new androidx.sqlite.db.SimpleSQLiteQuery(sql, args.toArray(new Object[0]));

        t1.v_2 tracker = ((i0_2) workSpecDao.c).e;
        String[] tableNames = new String[]{"WorkTag", "WorkProgress", "WorkSpec"};
        s2.f_2 callable = new s2.f_2(0, workSpecDao, workSpecQuery);
        tracker.getClass();
        // Every resolved name must be a key of tracker.d after lower-casing with Locale.US, which
        // keeps the result independent of the device locale; an unknown name throws
        // IllegalArgumentException before any LiveData is built.
        String[] resolvedTableNames = tracker.d(tableNames);

        for (String tableName : resolvedTableNames) {
            Map tableIdLookup = tracker.d;
            Locale locale = Locale.US;
            wi.q_2.p(locale, "US");
            String lowerTableName = tableName.toLowerCase(locale);
            wi.q_2.p(lowerTableName, "this as java.lang.String).toLowerCase(locale)");
            if (!tableIdLookup.containsKey(lowerTableName)) {
                throw new IllegalArgumentException("There is no table with name " + tableName);
            }
        }

        s2.c_2 liveDataContainer = tracker.j;
        liveDataContainer.getClass();
        i0_2 roomDatabase = (i0_2) liveDataContainer.b;
        // The source LiveData runs callable, which wraps workSpecDao and the built query, over the
        // resolved table names.
        n0_2 liveData = new n0_2(roomDatabase, liveDataContainer, callable, resolvedTableNames);

        // Forward the tracked query results into a mediator LiveData on the task executor
        s2.q_2 inputFunction = s2.t_2.x;
        Object mutationLock = new Object();
        k0_2 outputLiveData = new k0_2(0);
        v2.a_2 taskExecutor = mgr.s;
        t2.i_2 observer = new t2.i_2(taskExecutor, mutationLock, inputFunction, outputLiveData);

        // The same source may be registered again only with the same observer. A different
        // observer throws. The new source is subscribed immediately only while outputLiveData
        // has active observers.
        outputLiveData.addSource(liveData, observer);

        return outputLiveData;
    }
}
