package modules;

/** The stateless module instance that the data-layer wiring takes as its owner; db.ContentPanelType implements it. */
public interface DataModule {
}
