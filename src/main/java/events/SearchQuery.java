package events;

/** RxJava's Notification under an invented name: an onNext value, or EMPTY for completion. */
public final class SearchQuery {
    public static final SearchQuery EMPTY = new SearchQuery(null);

    public final Object value;

    private SearchQuery(Object value) {
        this.value = value;
    }

    public static SearchQuery of(Object value) {
        return new SearchQuery(value);
    }
}
