/*
 * Display contract: ThemesUpdateLambda pushes item lists through setData and reports a load
 * failure through showDownloadableThemesFailedError.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import java.util.List;

public interface ThemesView {
    void showPicker(ThemeItemViewModel model);

    void setData(List items);

    void showDownloadableThemesFailedError();
}
