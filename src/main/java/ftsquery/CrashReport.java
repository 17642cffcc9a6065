/*
 * Exposes QueryTable's constructor under this type; every argument passes unchanged to the
 * superclass, so its fields and behavior are QueryTable's.
 */
package ftsquery;

import java.util.LinkedHashMap;
import java.util.List;

import tables.QueryTable;

/** QueryTable under the name the vibe search imports it by. */
public class CrashReport extends QueryTable {

    public CrashReport(String tableName, String ftsTableName, String categoryTableName, LinkedHashMap weightedColumns,
            String[] extraColumns, Double rankPenaltyFactor, Integer rankPenaltyOffset, List matchColumns) {
        // The arguments keep QueryTable's constructor order exactly.
        super(tableName, ftsTableName, categoryTableName, weightedColumns, extraColumns, rankPenaltyFactor, rankPenaltyOffset, matchColumns);
    }
}
