package com.qualeren.sdk.internal.framework.database;

/** The products DAO that Database_Impl builds (Database.deviceDao); database is the Room database its queries run on. */
public final class TypingSessionAnalytics extends ProductsDao {
    public final t1.i0_2 database;

    /** The four lists of the class's other role, which SerialExecutor copies; the DAO form leaves them null. */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public TypingSessionAnalytics(t1.i0_2 database) {
        super(database);
        this.database = database;
    }
}
