package queries;

import android.database.Cursor;

import com.qualeren.sdk.internal.framework.database.DatabaseHolder;
import com.qualeren.sdk.internal.framework.database.sql.SqlQueryGenerator;
import com.qualeren.sdk.internal.repository.search.FtsSearcher;
import com.qualeren.sdk.internal.repository.search.SpellFixTermIterator;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import tables.QueryTable;

/**
 * The SDK's full-text search over mocha.db: the terms are searched as typed first, then in rounds of spellfix
 * candidates, until a round finds rows. Subclasses read their rows from the cursor.
 */
public abstract class SearchQuery implements fulltext.FtsSearcher {
    public final String tag;
    public DatabaseHolder proxy;
    public SqlQueryGenerator sqlQueryGenerator;

    public SearchQuery(String tag) {
        this.tag = tag;
    }

    public abstract Object createColumns(Cursor cursor);

    public abstract Object readRow(Cursor cursor, Object columns);

    public abstract double getScore(Object row);

    @Override
    public final List search(QueryTable table, Collection terms, Set categories, Integer limit, Double maxScore) {
        FtsSearcher searcher = new FtsSearcher(this, table, categories, limit, maxScore);
        SpellFixTermIterator rounds = new SpellFixTermIterator(proxy, table.tableName, terms);
        while (rounds.hasNext()) {
            List results = (List) searcher.invoke(rounds.next());
            if (!results.isEmpty()) {
                return results;
            }
        }
        return Collections.emptyList();
    }
}
