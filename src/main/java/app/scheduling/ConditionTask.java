/*
 * Runs one of two queries against the session's event store inside a store transaction, chosen by
 * the kind code. Kind 0 returns the transaction's result as a Boolean, and any other kind returns
 * it as an Iterable, both built from a QueryAction for the stored TransportContext.
 */
package app.scheduling;

import persistence.QueryAction;

import sessions.TypingSessionAnalytics;

import storage.EventStore;

import transport.TransportContext;

public final class ConditionTask implements TypingSessionAnalytics {
    public final int kind;
    public final TransportContext event;
    public final DownloadSession owner;

    public ConditionTask(DownloadSession downloadSession, TransportContext jobInfo, int i) {
        this.kind = i;
        this.owner = downloadSession;
        this.event = jobInfo;
    }

    @Override 
    public final Object execute() {
        int i = this.kind;
        TransportContext jobInfo = this.event;
        DownloadSession downloadSession = this.owner;
        // Only kind 0 takes the Boolean path, so kind 1 and any unexpected value both build the
        // QueryAction with code 1 and return an Iterable.
        switch (i) {
            case 0:
                EventStore sqliteEventStore = (EventStore) downloadSession.store;
                // getClass() throws NullPointerException here if the session's store is null,
                // before any transaction starts.
                sqliteEventStore.getClass();
                return Boolean.valueOf(((Boolean) sqliteEventStore.inTransaction(new QueryAction(sqliteEventStore, jobInfo, 0))).booleanValue());
            default:
                EventStore sqliteEventStore2 = (EventStore) downloadSession.store;
                sqliteEventStore2.getClass();
                return (Iterable) sqliteEventStore2.inTransaction(new QueryAction(sqliteEventStore2, jobInfo, 1));
        }
    }
}
