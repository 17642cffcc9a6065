package app.internal;

/** What a class registry is made with. */
public interface ThemeProvider {
}
