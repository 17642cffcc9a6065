package components;

/** The app-wide component as the data-layer wiring takes it; app.settings.ContextComponent extends it. */
public interface CoreComponent {
}
