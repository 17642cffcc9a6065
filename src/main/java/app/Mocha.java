package app;

import app.tooltip.MochaComponent;

import db.ContentPanelType;

import injection.AppComponent;

import ui.activation.HandlerHolder;

/** The app's object graph for the activation screens, made on first use from the app component that pb.Installer sets up. */
public final class Mocha {
    public static final Mocha component = new Mocha(new MochaComponent((AppComponent) ContentPanelType.privateInstance));

    public final MochaComponent componentImpl;
    /** One HandlerHolder for the activation screens: the app context and the keyboard check that the next add-keyboard click replaces. */
    public final ij.a_2<HandlerHolder> screenHandlerProvider;

    private Mocha(MochaComponent componentImpl) {
        this.componentImpl = componentImpl;
        this.screenHandlerProvider = ii.b_2.b(() -> new HandlerHolder(componentImpl.context));
    }
}
