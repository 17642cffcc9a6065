package holders;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of a recent-search row (layout mocha_recent_search_list_item): its root, icon, label and remove button. */
public final class ProviderHolder {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView label;
    public final ImageView remove;

    public ProviderHolder(LinearLayout root, ImageView icon, TextView label, ImageView remove) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.remove = remove;
    }
}
