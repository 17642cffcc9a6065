package app;

import app.tooltip.MochaComponent;

import db.ContentPanelType;

import injection.AppComponent;

/** The app's object graph for the activation screens, made on first use from the app component that pb.Installer sets up. */
public final class Mocha {
    public static final Mocha component = new Mocha(new MochaComponent((AppComponent) ContentPanelType.privateInstance));

    public final MochaComponent componentImpl;

    private Mocha(MochaComponent componentImpl) {
        this.componentImpl = componentImpl;
    }
}
