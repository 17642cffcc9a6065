/*
 * List entry for a section title given by a string resource id; the diff callback compares headers
 * by titleRes.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

public final class SectionHeaderItem implements ThemeItem {
    public final int titleRes;

    public SectionHeaderItem(int titleRes) {
        this.titleRes = titleRes;
    }
}
