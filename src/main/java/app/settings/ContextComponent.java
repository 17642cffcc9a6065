package app.settings;

/**
 * The app-wide component as the providers hold it; callers cast it to injection.AppComponent to
 * reach its members.
 */
public interface ContextComponent extends components.CoreComponent {
}
