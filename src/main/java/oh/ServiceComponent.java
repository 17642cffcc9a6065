package oh;

/** The in-keyboard browser's service component: the parts it creates for a browser session (ServiceModule builds them). */
public interface ServiceComponent {
    mh.AnalyticsComponent createRequestFactory();

    rh.ThemesComponent createTracker();

    app.browser.KeyboardHandler createViewsController();
}
