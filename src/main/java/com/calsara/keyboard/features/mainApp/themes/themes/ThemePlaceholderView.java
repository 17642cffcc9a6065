package com.calsara.keyboard.features.mainApp.themes.themes;

public final class ThemePlaceholderView implements ThemeItem {
    public final boolean animating;

    public ThemePlaceholderView() {
        // Nothing here sets animating to true, so all instances compare equal and hash to 0.
        animating = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThemePlaceholderView)) {
            return false;
        }
        ThemePlaceholderView other = (ThemePlaceholderView) o;
        return animating == other.animating;
    }

    @Override
    public final int hashCode() {
        return animating ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ThemePlaceholderView(animating=" + animating + ")";
    }
}
