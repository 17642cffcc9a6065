/*
 * Three singleton states, compared by identity, for a browser page: Error, Offline and Loaded.
 */
package app.browser;

import wi.q_2;

public final class PageState extends q_2 {
    public static final PageState Error = new PageState();
    public static final PageState Offline = new PageState();
    public static final PageState Loaded = new PageState();
}
