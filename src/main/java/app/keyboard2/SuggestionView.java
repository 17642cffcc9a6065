/*
 * View contract for receiving updates, an item callback, an icon with an int argument, and a
 * suggestion list.
 */
package app.keyboard2;

import android.graphics.drawable.Drawable;

import java.util.List;

public interface SuggestionView {
    void onUpdate(Object obj);

    void setCallback(ItemCallback itemCallback);

    void showIcon(Drawable drawable, int i);

    void showSuggestions(List list);
}
