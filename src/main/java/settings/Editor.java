package settings;

import app.view.TabIndicatorHelper;

import org.json.JSONException;
import org.json.JSONObject;

/** Crashlytics' settings JSON parser under an invented name. */
public interface Editor {
    SettingsData parseSettings(TabIndicatorHelper timeProvider, JSONObject json) throws JSONException;
}
