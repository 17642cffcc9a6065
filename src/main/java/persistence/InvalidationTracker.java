package persistence;

import java.util.Map;
import java.util.Set;

/** Room's InvalidationTracker under an invented name; the same as t1.v_2. */
public class InvalidationTracker extends t1.v_2 {
    public InvalidationTracker(t1.i0_2 database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
