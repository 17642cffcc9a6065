package tables;

import java.util.LinkedHashMap;
import java.util.List;

/** One full-text search target: the table, its FTS and category tables, the bm25 column weights and the extra columns read. */
public class QueryTable {
    public final String tableName;
    public final String ftsTableName;
    public final String categoryTableName;
    /** The table, its FTS table and its category table are joined on rowid. */
    public final String idColumn = "rowid";
    public final LinkedHashMap weightedColumns;
    public final String[] extraColumns;
    public final Double rankPenaltyFactor;
    public final Integer rankPenaltyOffset;
    /** Columns each term is matched against; null matches the terms against the whole FTS table. */
    public final List matchColumns;

    public QueryTable(String tableName, String ftsTableName, String categoryTableName, LinkedHashMap weightedColumns,
            String[] extraColumns, Double rankPenaltyFactor, Integer rankPenaltyOffset, List matchColumns) {
        this.tableName = tableName;
        this.ftsTableName = ftsTableName;
        this.categoryTableName = categoryTableName;
        this.weightedColumns = weightedColumns;
        this.extraColumns = extraColumns;
        this.rankPenaltyFactor = rankPenaltyFactor;
        this.rankPenaltyOffset = rankPenaltyOffset;
        this.matchColumns = matchColumns;
    }
}
