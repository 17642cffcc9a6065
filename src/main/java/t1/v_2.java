package t1;

import androidx.room.InvalidationTracker;

import java.util.Map;
import java.util.Set;

/** Room's InvalidationTracker under its obfuscated name; a subclass of androidx.room.InvalidationTracker. */
public class v_2 extends InvalidationTracker {
    public v_2(i0_2 database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
