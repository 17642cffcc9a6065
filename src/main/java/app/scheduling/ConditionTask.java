/*
 * Task that runs one of two queries on the session's SQLite event repository, chosen by kind: kind
 * 0 yields a Boolean and any other kind yields an Iterable. Each query is a QueryAction built with
 * the same kind and run through inTransaction.
 */
package app.scheduling;

import jobs.JobInfo;

import persistence.QueryAction;
import persistence.SqliteEventRepository;

import sync.Task;

public final class ConditionTask implements Task {
    public final int kind;
    public final JobInfo event;
    public final DownloadSession owner;

    public ConditionTask(DownloadSession downloadSession, JobInfo jobInfo, int i) {
        this.kind = i;
        this.owner = downloadSession;
        this.event = jobInfo;
    }

    @Override 
    public final Object execute() {
        int i = this.kind;
        JobInfo jobInfo = this.event;
        DownloadSession downloadSession = this.owner;
        switch (i) {
            case 0:
                // The store must be a SqliteEventRepository or the cast throws, and the getClass
                // call below throws NullPointerException when it is null.
                SqliteEventRepository sqliteEventStore = (SqliteEventRepository) downloadSession.store;
                sqliteEventStore.getClass();
                return Boolean.valueOf(((Boolean) sqliteEventStore.inTransaction(new QueryAction(sqliteEventStore, jobInfo, 0))).booleanValue());
            default:
                SqliteEventRepository sqliteEventStore2 = (SqliteEventRepository) downloadSession.store;
                sqliteEventStore2.getClass();
                return (Iterable) sqliteEventStore2.inTransaction(new QueryAction(sqliteEventStore2, jobInfo, 1));
        }
    }
}
