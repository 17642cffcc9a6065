/*
 * Passes each setting on to QueryTable unchanged and gives null as the last argument. Search terms
 * are therefore matched against the whole FTS table rather than chosen columns.
 */
package tables;

import java.util.LinkedHashMap;

/** QueryTable under a second name, built without match columns. */
public class SearchTableSpec extends QueryTable {

    public SearchTableSpec(String tableName, String ftsTableName, String categoryTableName, LinkedHashMap weightedColumns,
            String[] extraColumns, Double rankPenaltyFactor, Integer rankPenaltyOffset) {
        super(tableName, ftsTableName, categoryTableName, weightedColumns, extraColumns, rankPenaltyFactor, rankPenaltyOffset, null);
    }
}
