/*
 * Builds two fixed WorkManager queries at construction and turns any such query into a live list
 * of work info read straight from WorkManager's workspec table. The constructor fills one builder
 * with the name Sync-Refresher and the finished states SUCCEEDED and FAILED. It fills another with
 * the tag MochaSdk-DiffSync and SUCCEEDED alone, and wraps each builder as a SerialExecutor. It
 * then makes two SyncWorkObserver instances bound to this monitor. observeWorkSpecs reads the
 * states, ids, tags and unique work names held by a query, turns the non-empty ones into SQL
 * filters with bound arguments, and returns a k0_2 fed from WorkManager's database.
 */
package com.qualeren.sdk.sync;

import android.content.Context;

import androidx.lifecycle.k0_2;

import com.qualeren.sdk.internal.framework.database.TypingSessionAnalytics;
import com.qualeren.sdk.internal.framework.database.SerialExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.RawWorkInfoDao;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.LiveDataUtils;


public final class SyncMonitor {

    /**
     * Built once in the constructor and never reassigned; either one can be passed to
     * observeWorkSpecs.
     */
    public final SerialExecutor refresherQuery;
    public final SerialExecutor diffSyncQuery;

    public final SyncWorkObserver refresherObserver;
    public final SyncWorkObserver diffSyncObserver;

    /**
     * Used on every observeWorkSpecs call to look up the WorkManager instance.
     */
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
        TypingSessionAnalytics refresherBuilder = new TypingSessionAnalytics();
        ((List) refresherBuilder.second).addAll(refresherNames);
        // Both finished states go into the refresher query, so it matches work that ended either
        // way.
        androidx.work.WorkInfo.State[] finishedStates = new androidx.work.WorkInfo.State[2];
        // SUCCEEDED is kept in a local so the diff-sync query below can reuse it as its only
        // state.
        androidx.work.WorkInfo.State succeeded = finishedStates[0] = androidx.work.WorkInfo.State.SUCCEEDED;
        finishedStates[1] = androidx.work.WorkInfo.State.FAILED;
        List refresherStates = s.a_2.h0(finishedStates);
        ((List) refresherBuilder.fourth).addAll(refresherStates);
        refresherQuery = new SerialExecutor(refresherBuilder);

        List diffSyncTags = s.a_2.g0("MochaSdk-DiffSync");
        TypingSessionAnalytics diffSyncBuilder = new TypingSessionAnalytics();
        ((List) diffSyncBuilder.third).addAll(diffSyncTags);
        List diffSyncStates = s.a_2.g0(succeeded);
        ((List) diffSyncBuilder.fourth).addAll(diffSyncStates);
        diffSyncQuery = new SerialExecutor(diffSyncBuilder);

        // Each observer is bound to this monitor with its own index, 0 or 1.
        refresherObserver = new SyncWorkObserver(this, 0);
        diffSyncObserver = new SyncWorkObserver(this, 1);
    }

    /**
     * The query's lists are read during this call only, so later changes to them do not alter the
     * SQL already built. With all four lists empty, the SQL is SELECT * FROM workspec; with no
     * arguments, so every workspec row is observed.
     */
    public final k0_2 observeWorkSpecs(SerialExecutor query) {
        WorkManagerImpl mgr = WorkManagerImpl.getInstance(context);
        RawWorkInfoDao workSpecDao = mgr.getWorkDatabase().rawWorkInfoDao();
        wi.q_2.q(query, "<this>");

        // Build the workspec SQL from the query's states, ids, tags and unique work names
        ArrayList args = new ArrayList<>();
        StringBuilder builder = new StringBuilder("SELECT * FROM workspec");
        // Holds the keyword that joins the next filter: WHERE before any filter has been written,
        // AND after.
        String conjunction = " WHERE";

        List states = (List) query.active;
        wi.q_2.p(states, "states");
        // Each state is bound as an Integer, since WorkManager's workspec table stores states as
        // numbers.
        if (!((Collection) states).isEmpty()) {
            List typeStates = (List) query.active;
            wi.q_2.p(typeStates, "states");
            ArrayList<Integer> states2 = new ArrayList<>(kj.m_2.I0(typeStates, 10));
            for (Object o : typeStates) {
                androidx.work.WorkInfo.State state = (androidx.work.WorkInfo.State) o;
                wi.q_2.n(state);
                states2.add(Integer.valueOf(wi.q_2.r0(state)));
            }
            // The literal WHERE is correct here because the states filter is always the first one
            // written.
            builder.append(" WHERE state IN (");
            zn.b_2.c(states2.size(), builder);
            builder.append(")");
            // Arguments go into args in the same order the filters are appended, so two states and
            // one unique name give args of [state, state, name].
            args.addAll(states2);
            conjunction = " AND";
        }

        List ids = (List) query.queue;
        wi.q_2.p(ids, "ids");
        if (!((Collection) ids).isEmpty()) {
            List workIds = (List) query.queue;
            wi.q_2.p(workIds, "ids");
            ArrayList ids2 = new ArrayList<>(kj.m_2.I0(workIds, 10));
            for (Object o : workIds) {
                // Ids are bound in their string form, which is how the workspec id column holds
                // them.
                ids2.add(((UUID) o).toString());
            }
            builder.append(conjunction.concat(" id IN ("));
            zn.b_2.c(((List) query.queue).size(), builder);
            builder.append(")");
            args.addAll(ids2);
            conjunction = " AND";
        }

        List tags = (List) query.tasks;
        wi.q_2.p(tags, "tags");
        if (!((Collection) tags).isEmpty()) {
            // Tags and names are matched through subqueries on worktag and workname, so a workspec
            // qualifies when any one of its tags or names is in the list.
            builder.append(conjunction.concat(" id IN (SELECT work_spec_id FROM worktag WHERE tag IN ("));
            zn.b_2.c(((List) query.tasks).size(), builder);
            builder.append("))");
            List tags2 = (List) query.tasks;
            wi.q_2.p(tags2, "tags");
            args.addAll((Collection) tags2);
            conjunction = " AND";
        }

        List uniqueWorkNames = (List) query.executor;
        wi.q_2.p(uniqueWorkNames, "uniqueWorkNames");
        // This last filter leaves conjunction unchanged because nothing is appended after it.
        if (!((Collection) uniqueWorkNames).isEmpty()) {
            builder.append(conjunction.concat(" id IN (SELECT work_spec_id FROM workname WHERE name IN ("));
            zn.b_2.c(((List) query.executor).size(), builder);
            builder.append("))");
            List uniqueWorkNames2 = (List) query.executor;
            wi.q_2.p(uniqueWorkNames2, "uniqueWorkNames");
            args.addAll((Collection) uniqueWorkNames2);
        }

        // With states and tags both set, the text reads SELECT * FROM workspec WHERE state IN (…)
        // AND id IN (SELECT work_spec_id FROM worktag WHERE tag IN (…));
        String sql = builder.append(";").toString();
        wi.q_2.p(sql, "builder.toString()");
        // args becomes an array in clause order for positional binding.
        androidx.sqlite.db.SimpleSQLiteQuery workSpecQuery = new androidx.sqlite.db.SimpleSQLiteQuery(sql, args.toArray(new Object[0]));

        // The rows are recomputed when WorkTag, WorkProgress or WorkSpec change, and mapped to WorkInfos on the task
        // executor, each distinct result once.
        androidx.lifecycle.LiveData workInfos = LiveDataUtils.dedupedMappedLiveDataFor(
                workSpecDao.getWorkInfoPojosLiveData(workSpecQuery), WorkSpec.WORK_INFO_MAPPER, mgr.getWorkTaskExecutor());
        // workInfos is added as a source, so each mapped list it emits is set as the value of the
        // returned object.
        k0_2 outputLiveData = new k0_2(0);
        outputLiveData.addSource(workInfos, outputLiveData::setValue);

        return outputLiveData;
    }
}
