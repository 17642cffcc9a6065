/*
 * Three-state setting with values On, Off and Auto, held in PlayerSettings.toggle.
 */
package ui.settings;

public enum Toggle {
    On,
    Off,
    Auto;

    Toggle() {
    }
}
