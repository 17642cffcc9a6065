package app.startup;

import java.util.List;

import tabs.TabType;

/** The main app's configuration: the screens of the bottom tabs in order; the first is the default screen. */
public final class TabList {
    public final List<TabType> screens;

    public TabList(List<TabType> screens) {
        this.screens = screens;
    }

    public final TabType getDefaultScreen() {
        return screens.get(0);
    }
}
