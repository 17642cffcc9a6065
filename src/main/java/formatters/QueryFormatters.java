package formatters;

import kotlin.jvm.functions.Function1;

/** The formatters of the full-text search's SQL: a column-term pair as an FTS5 column filter, a category as a SQL string. */
public final class QueryFormatters {

    private QueryFormatters() {}

    /** A ValuePair of column and quoted prefix term becomes "column : term". */
    public static final Function1<Object, String> columnTermFormatter =
            pair -> ((jj.Pair) pair).first + " : " + ((jj.Pair) pair).second;

    /** A category becomes a quoted SQL string for the IN list. */
    public static final Function1<Object, String> categoryFormatter =
            category -> "'" + String.valueOf(category).replace("'", "''") + "'";
}
