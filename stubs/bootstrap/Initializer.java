package bootstrap;

import java.util.concurrent.atomic.AtomicBoolean;

import api.SdkCore;

import db.ContentPanelType;

/** Stand-in for Datadog's global initialisation state (Datadog.initialize): whether it ran, the instance it made and the hasher of the instance id. */
public final class Initializer {
    public static final AtomicBoolean isInitialized = new AtomicBoolean(false);
    public static final ContentPanelType hasher = new ContentPanelType();
    public static SdkCore core;

    private Initializer() {
    }
}
