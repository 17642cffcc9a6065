package defaults;

import app.themes2.DefaultKeyboardTheme;

/** Makes the default keyboard theme, the fallback that ResourceThemeDrawables creates lazily. */
public final class DefaultThemeFactory implements vj.a_2 {
    public static final DefaultThemeFactory INSTANCE = new DefaultThemeFactory();

    private DefaultThemeFactory() {
    }

    @Override
    public Object c() {
        return new DefaultKeyboardTheme();
    }
}
