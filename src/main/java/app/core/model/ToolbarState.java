/*
 * Base type shared by ClipboardState and SimpleToolbarState; holds no data itself.
 */
package app.core.model;

abstract public class ToolbarState {
}
