/*
 * Keeps the given InputStreamProvider in a final field after passing it to wi.q_2.q with its
 * parameter name.
 */
package app.theme2;

import app.themes2.InputStreamProvider;

public final class ThemeStreamHolder {

    public final InputStreamProvider inputStreamProvider;

    public ThemeStreamHolder(InputStreamProvider inputStreamProvider) {
        wi.q_2.q(inputStreamProvider, "inputStreamProvider");
        this.inputStreamProvider = inputStreamProvider;
    }
}
