/*
 * A keyboard theme that pairs a required id with a KeyboardThemeResources object for its colours
 * and drawables; getId returns the stored id.
 */
package app.themes2;

import util.Intrinsics;

public final class BundledKeyboardTheme extends KeyboardTheme2 {
    public final KeyboardThemeResources resources;
    public final String themeId;

    public BundledKeyboardTheme(String id, KeyboardThemeResources keyboardThemeResources) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.themeId = id;
        this.resources = keyboardThemeResources;
    }

    @Override
    public final String getId() {
        return this.themeId;
    }
}
