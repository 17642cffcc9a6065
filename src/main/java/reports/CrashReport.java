package reports;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of the search widget's recent-searches section: its title, action, icon, divider and list. */
public final class CrashReport {
    public final View root;
    public final TextView title;
    public final TextView action;
    public final ImageView icon;
    public final View divider;
    public final RecyclerView list;

    public CrashReport(View root, TextView title, TextView action, ImageView icon, View divider, RecyclerView list) {
        this.root = root;
        this.title = title;
        this.action = action;
        this.icon = icon;
        this.divider = divider;
        this.list = list;
    }
}
