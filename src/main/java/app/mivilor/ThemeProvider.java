package app.mivilor;

/** Where the social hub presenter's feed load stands. */
public enum ThemeProvider {
    None,
    Loading,
    Loaded,
    Failed
}
