package search;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.emoji.EmojiSearchDatabaseManager;

import io.reactivex.SingleEmitter;

import java.util.ArrayList;

import reactive.ResultSource;

/**
 * The emoji search of one language (kind 6): the emoji whose keyword starts with the query, from
 * that language's search database; a language whose database is not loaded finds none.
 */
public final class LocaleSearchTask implements ResultSource {
    public final int kind;
    public final EmojiSearchDatabaseManager manager;
    public final String languageTag;
    public final String query;

    public LocaleSearchTask(int kind, EmojiSearchDatabaseManager manager, String languageTag, String query) {
        this.kind = kind;
        this.manager = manager;
        this.languageTag = languageTag;
        this.query = query;
    }

    @Override
    public final void run(SingleEmitter emitter) {
        try {
            ArrayList<String> emojis = new ArrayList<>();
            SQLiteDatabase database = this.manager.databases.get(this.languageTag);
            if (database != null) {
                try (Cursor cursor = database.rawQuery("SELECT DISTINCT emoji FROM emoji_keywords WHERE keyword LIKE ?",
                        new String[]{this.query + "%"})) {
                    while (cursor.moveToNext()) {
                        emojis.add(cursor.getString(0));
                    }
                }
            }
            emitter.onSuccess(emojis);
        } catch (Throwable e) {
            emitter.onError(e);
        }
    }
}
