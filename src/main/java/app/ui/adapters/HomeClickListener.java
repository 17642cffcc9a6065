/*
 * Handles clicks for a HomeFragment and picks the action from the index fixed at construction. On
 * every click it first logs an event name through the host's presenter. Then it either passes a
 * tab type, with or without parameters, to c on the navigator's database, or opens a link string
 * that the navigator holds.
 */
package app.ui.adapters;

import android.view.View;

import androidx.lifecycle.l0_2;

import com.calsara.keyboard.features.mainApp.home.HomePresenter;
import com.qualeren.sdk.internal.framework.database.QuickLinksDao;

import app.utils.LinkNavigator;
import tabs.TabType;
import navigation.PrimaryTab;
import navigation.SecondaryTab;
import navigation.ThemesParams;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment host;
    /**
     * Picks the branch in onClick: 0 wallpapers, 1 stickers, 2 themes, 3 shop link, and any other
     * value news.
     */
    public final int index;

    public HomeClickListener(HomeFragment host, int index) {
        super();
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:

                // Every branch reads the presenter from the host again on each click rather than
                // keeping a reference to it.
                HomePresenter homePresenter1 = (HomePresenter) host.getPresenter2();
                homePresenter1.logEvent("wallpapers", null);

                QuickLinksDao navigator = homePresenter1.getNavigator();
                TabType section = TabType.Themes;
                // Cases 0 and 2 both go to the Themes tab. They differ only in the target: a
                // SecondaryTab here, and a PrimaryTab built with null in case 2.
                ThemesParams target = new ThemesParams(new SecondaryTab());

                ((l0_2) navigator.database).c(section, target);

                break;
            case 1:

                HomePresenter homePresenter2 = (HomePresenter) host.getPresenter2();
                homePresenter2.logEvent("stickers", null);

                QuickLinksDao stickersNavigator = homePresenter2.getNavigator();

                TabType stickersSection = TabType.Stickers;

                ((l0_2) stickersNavigator.database).c(stickersSection, null);

                break;
            case 2:

                HomePresenter homePresenter3 = (HomePresenter) host.getPresenter2();
                homePresenter3.logEvent("themes", null);
                QuickLinksDao navigator2 = homePresenter3.getNavigator();
                TabType section2 = TabType.Themes;
                ThemesParams target2 = new ThemesParams(new PrimaryTab(null));

                ((l0_2) navigator2.database).c(section2, target2);

                break;
            case 3:

                HomePresenter homePresenter5 = (HomePresenter) host.getPresenter2();
                homePresenter5.logEvent("shop_link", null);

                QuickLinksDao navigator3 = homePresenter5.getNavigator();
                LinkNavigator shopNavigator = (LinkNavigator) navigator3.insertAdapter;

                // The link string comes from statementPool and is opened through insertAdapter
                // with the flag set to true.
                shopNavigator.openLink((String) navigator3.statementPool, true);

                break;
            default:

                // Any index outside 0 to 3, negatives included, ends here and opens the link held
                // in helper.
                HomePresenter homePresenter4 = (HomePresenter) host.getPresenter2();
                homePresenter4.logEvent("news", null);

                QuickLinksDao navigator4 = homePresenter4.getNavigator();
                LinkNavigator newsNavigator = (LinkNavigator) navigator4.insertAdapter;

                newsNavigator.openLink((String) navigator4.helper, true);

                break;
        }
    }
}
