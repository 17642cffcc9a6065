/*
 * Layout direction used by PlayerSettings, where HORIZONTAL is the default.
 */
package ui.settings;

public enum Orientation {
    HORIZONTAL,
    VERTICAL;

    Orientation() {
    }
}
