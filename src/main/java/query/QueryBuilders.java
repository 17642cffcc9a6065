package query;

/** Room's StringUtil.newStringBuilder, with the query's start appended. */
public final class QueryBuilders {
    private QueryBuilders() {
    }

    public static StringBuilder createBuilder(String start) {
        return new StringBuilder(start);
    }
}
