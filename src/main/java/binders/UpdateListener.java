package binders;

import android.view.View;

/** An action of a chat item (copy, select) that brings its view up to date. */
public interface UpdateListener {
    void update();

    /** Brings the given view of the item up to date (the copy overlay once the text is copied). */
    void update(View view);
}
