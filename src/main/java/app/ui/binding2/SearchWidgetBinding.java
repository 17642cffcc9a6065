/*
 * Inflates the search widget layout straight into a parent view group, then looks up every
 * required view beneath that parent. The six recent-searches views are grouped into one
 * CrashReport rather than kept as separate fields. The constructor is private, so inflate is the
 * only way to build an instance, and parent always serves as root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.qualeren.sdk.search.MochaPrivateSearchWidget;
import com.qualeren.sdk.search.internal.CustomRecyclerView;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import reports.CrashReport;

/**
 * Holds the search widget's views (layout mocha_search_widget, merged into the widget itself).
 */
public final class SearchWidgetBinding {
    public final ViewGroup root;
    public final View mainContent;
    public final View searchContainer;
    public final TextView mochaSearchLabel;
    public final ImageView mochaSettingsCogwheel;
    public final CustomRecyclerView mochaRecyclerView;
    public final ImageView mochaLogo;
    public final TextView mochaLogoLabel;
    public final CrashReport recentSearches;
    public final FrameLayout mochaBottomContainer;
    public final ViewGroup mochaAdsContainer;
    public final RecyclerView mochaQuickLinksHorizontalList;
    public final MochaPrivateSearchWidget privateSearch;

    private SearchWidgetBinding(ViewGroup root) {
        this.root = root;
        mainContent = find(root, R.id.main_content);
        searchContainer = find(root, R.id.search_container);
        mochaSearchLabel = find(root, R.id.mocha_search_label);
        mochaSettingsCogwheel = find(root, R.id.mocha_settings_cogwheel);
        mochaRecyclerView = find(root, R.id.mocha_recycler_view);
        mochaLogo = find(root, R.id.mocha_logo);
        mochaLogoLabel = find(root, R.id.mocha_logo_label);
        // The six recent-searches views are passed to CrashReport's constructor by position, in
        // this order. Swapping any two arguments would hand views to the wrong parameters.
        recentSearches = new CrashReport(find(root, R.id.recent_searches), find(root, R.id.recent_searches_title),
                find(root, R.id.recent_searches_action), find(root, R.id.recent_searches_icon),
                find(root, R.id.recent_searches_divider), find(root, R.id.recent_searches_list));
        mochaBottomContainer = find(root, R.id.mocha_bottom_container);
        mochaAdsContainer = find(root, R.id.mocha_ads_container);
        mochaQuickLinksHorizontalList = find(root, R.id.mocha_quick_links_horizontal_list);
        privateSearch = find(root, R.id.private_search);
    }

    /** Inflates the layout into parent, which becomes the root. */
    public static SearchWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument inflate attaches the layout to a non-null parent. The binding therefore
        // searches parent, not the returned view.
        inflater.inflate(R.layout.mocha_search_widget, parent);
        return new SearchWidgetBinding(parent);
    }

    private static <T extends View> T find(View root, int id) {
        // A missing id throws NullPointerException naming the resource, for example "Missing
        // required view with ID: <package>:id/mocha_logo". A layout that drops any of these views
        // therefore fails at inflate time instead of on first use.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
