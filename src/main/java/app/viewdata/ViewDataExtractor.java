/*
 * Reads a view's data into a JSONObject, and binds JSON back onto a view using a
 * ViewTraversalCallback and two boolean options.
 */
package app.viewdata;

import android.view.View;

import org.json.JSONObject;

public interface ViewDataExtractor {
    JSONObject extractData(View view);

    void bindData(View view, JSONObject json, ViewTraversalCallback viewTraversalCallback, boolean firstOption, boolean secondOption);
}
