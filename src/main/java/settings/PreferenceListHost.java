package settings;

import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

/** A preference fragment's list and its preference screen, which a bind message puts on the list. */
public final class PreferenceListHost {
    public final Manager manager = new Manager();
    public final RecyclerView listView;

    public PreferenceListHost(RecyclerView listView) {
        this.listView = listView;
    }

    /** Holds the screen being shown. */
    public static final class Manager {
        public PreferenceScreen screen;
    }
}
