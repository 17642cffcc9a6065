package fulltext;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import tables.QueryTable;

/** A full-text searcher over one table: the rows matching the terms, best first. */
public interface FtsSearcher {

    List search(QueryTable table, Collection terms, Set categories, Integer limit, Double maxScore);
}
