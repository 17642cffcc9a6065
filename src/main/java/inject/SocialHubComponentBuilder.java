package inject;

/** The social hub component's builder: the core component and the keyboard host that MiviLorButtonAdapter builds its graph from. */
public final class SocialHubComponentBuilder {
    public components.CoreComponent coreComponent;
    public app.core.model.KeyboardHost components;
}
