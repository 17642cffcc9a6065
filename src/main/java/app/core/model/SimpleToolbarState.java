/*
 * Fixed toolbar states as four shared instances; with no fields or equals override, they differ
 * only by identity.
 */
package app.core.model;

public final class SimpleToolbarState extends ToolbarState {
  public static final SimpleToolbarState IDLE = new SimpleToolbarState();
  public static final SimpleToolbarState LOADING = new SimpleToolbarState();
  public static final SimpleToolbarState FAILED = new SimpleToolbarState();
  public static final SimpleToolbarState READY = new SimpleToolbarState();
}
