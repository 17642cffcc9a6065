package app.viewdata;

/** What a ViewDataExtractor hands each visited root view to while collecting view data; cache.ImpressionSink is one. */
public interface ViewTraversalCallback {
}
