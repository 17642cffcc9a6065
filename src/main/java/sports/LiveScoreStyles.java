package sports;

import android.content.Context;

import app.livescore.ui.ThemeStyles;

/** The live score screen's styles: its context and the selected theme's styles, whose accent tints the screen. */
public final class LiveScoreStyles {
    public final Context context;
    public final ThemeStyles theme;

    public LiveScoreStyles(Context context, ThemeStyles theme) {
        this.context = context;
        this.theme = theme;
    }
}
