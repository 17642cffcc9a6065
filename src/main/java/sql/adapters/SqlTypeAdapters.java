/*
 * Probes once, when the class loads, whether java.sql.Date can be loaded, and exposes the three
 * SQL adapter factories only if it can.
 */
package sql.adapters;

import jsonbind.AdapterFactory;

public abstract class SqlTypeAdapters {
    public static final boolean SQL_AVAILABLE;
    public static AdapterFactory DATE_FACTORY;
    public static AdapterFactory TIME_FACTORY;
    public static AdapterFactory TIMESTAMP_FACTORY;

    static {
        boolean sqlAvailable = false;

        try {
            Class.forName("java.sql.Date");
            sqlAvailable = true;
        } catch (ClassNotFoundException e) {
            // java.sql is not present on this platform
        }

        // When the probe fails, all three factories stay null, so callers must check SQL_AVAILABLE
        // or test for null before registering them.
        SQL_AVAILABLE = sqlAvailable;
        if (sqlAvailable) {
            DATE_FACTORY = SqlDateAdapter.FACTORY;
            TIME_FACTORY = SqlTimeAdapter.FACTORY;
            TIMESTAMP_FACTORY = SqlTimestampAdapter.FACTORY;
        } else {
            DATE_FACTORY = null;
            TIME_FACTORY = null;
            TIMESTAMP_FACTORY = null;
        }

    }
}
