package cache;

import android.view.View;

import app.viewdata.ViewDataExtractor;
import app.viewdata.ViewTraversalCallback;

import org.json.JSONObject;

/** Collects a root view's data into the impression JSON, reading it with the given extractor. */
public interface ImpressionSink extends ViewTraversalCallback {
    void collectViewData(View rootView, ViewDataExtractor extractor, JSONObject json, boolean forwarded);
}
