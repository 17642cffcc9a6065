/*
 * Marker interface with no members. Its instances are cast to ToolbarStateController where they
 * are used.
 */
package app.core.model;

public interface Toolbar2 {
}
