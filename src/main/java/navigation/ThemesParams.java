package navigation;

import java.io.Serializable;

/** Opens the themes screen on one of its tabs; the themes pager gets it as its "params" argument. */
public final class ThemesParams implements NavParams, Serializable {
    public final ThemesTab tab;

    public ThemesParams(ThemesTab tab) {
        this.tab = tab;
    }
}
