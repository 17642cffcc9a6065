/*
 * Looks up emoji suggestions for a keyword. The constructor launches a background job with the
 * context and this instance. search reads resultsByKeyword by exact keyword, keeps only the emoji
 * that Paint can draw, and cuts the list down to the user's maximum, storing the outcome in
 * lastResults.
 */
package app.emoji;

import android.content.Context;
import android.graphics.Paint;

import collections.CollectionSorts;

import com.qualeren.keyboard.inputmethod.latin.settings.Settings;
import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

import coroutines.DispatcherRegistry;
import coroutines.ScopeFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import jobs.JobLauncher;

import util.Intrinsics;

public final class EmojiSearch {
    public final LinkedHashMap<String, List<String>> resultsByKeyword;
    public List<String> lastResults;
    public final Paint paint;

    public EmojiSearch(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.resultsByKeyword = new LinkedHashMap<>();
        this.paint = new Paint();
        JobLauncher.launch(ScopeFactory.create(DispatcherRegistry.background), null, new EmojiSearchReadWork(context, this, null), 3);
    }

    public final List<String> search(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        SettingsValues values = Settings.INSTANCE.settingsValues;
        // Cleared first so that a miss returns null without leaving the previous search's list in
        // lastResults.
        this.lastResults = null;
        // With no loaded settings the cap falls back to 3; with a setting of 5, up to five
        // drawable emoji are returned.
        int maxResults = values != null ? values.maxEmojiSuggestions : 3;
        List<String> results = this.resultsByKeyword.get(keyword);
        if (results == null) {
            return null;
        }
        // Keep only emoji the current font can draw.
        ArrayList<String> drawable = new ArrayList<>();
        for (String emoji : results) {
            if (this.paint.hasGlyph(emoji)) {
                drawable.add(emoji);
            }
        }
        List<String> limited;
        limited = CollectionSorts.take(drawable, maxResults);
        this.lastResults = limited;
        return limited;
    }
}
