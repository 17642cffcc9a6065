package com.qualeren.sdk.internal.framework.database;

/** The products DAO that Database_Impl builds (Database.deviceDao); database is the Room database its queries run on. */
public final class TypingSessionAnalytics extends ProductsDao {
    public final t1.i0_2 database;

    /**
     * The class's other role, WorkManager's WorkQuery.Builder: ids, unique work names, tags and states, which
     * SerialExecutor (the WorkQuery) copies; the DAO form leaves them null.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /** An empty WorkQuery.Builder. */
    public TypingSessionAnalytics() {
        this.database = null;
        this.first = new java.util.ArrayList();
        this.second = new java.util.ArrayList();
        this.third = new java.util.ArrayList();
        this.fourth = new java.util.ArrayList();
    }

    public TypingSessionAnalytics(t1.i0_2 database) {
        super(database);
        this.database = database;
    }
}
