/*
 * Common serializable base for the theme states, each exposing the id of the theme it refers to.
 */
package app.theme2;

import java.io.Serializable;

public abstract class ThemeState implements Serializable {
    public abstract String getId();
}
