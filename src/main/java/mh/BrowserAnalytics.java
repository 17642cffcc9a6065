package mh;

import analytics.Analytics;

/** The in-keyboard browser's analytics: its page and search-query events go to the keyboard's tracker. */
public final class BrowserAnalytics {
    public final Analytics tracker;

    public BrowserAnalytics(Analytics tracker) {
        this.tracker = tracker;
    }
}
