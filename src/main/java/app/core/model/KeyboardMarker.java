package app.core.model;

/**
 * An empty marker interface.
 */
public interface KeyboardMarker {}
