package app.browser;

import android.text.SpannableStringBuilder;

import org.json.JSONObject;

/**
 * The editable text of the browser's input connection. It stays empty: each text the keyboard
 * inserts is handed on to the page's focused field (the page script's onTextAdded).
 */
public final class AdvertViewHolder extends SpannableStringBuilder {
    public final KeyboardInputConnection connection;

    public AdvertViewHolder(KeyboardInputConnection connection) {
        this.connection = connection;
    }

    @Override
    public SpannableStringBuilder replace(int start, int end, CharSequence text, int textStart, int textEnd) {
        if (text != null && textEnd > textStart) {
            String added = text.subSequence(textStart, textEnd).toString();
            connection.webView.evaluateJavascript("onTextAdded(" + JSONObject.quote(added) + ");", null);
        }
        return this;
    }
}
