package session;

/** The app's session manager as the data-layer wiring takes it; app.themes2.KeyboardThemesRepository extends it. */
public interface SessionManager {
}
