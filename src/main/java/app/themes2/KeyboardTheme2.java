package app.themes2;

import java.io.Serializable;

/**
 * Serializable keyboard theme identified by its id.
 * @see BundledKeyboardTheme
 * @see DownloadableKeyboardTheme
 */
public abstract class KeyboardTheme2 implements Serializable {
    /**
     * Identifies the theme; subclasses return the id given at construction.
     */
    public abstract String getId();
}
