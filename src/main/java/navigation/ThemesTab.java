package navigation;

import java.io.Serializable;

/** A tab of the themes screen: PrimaryTab (themes) or SecondaryTab (wallpapers). */
public interface ThemesTab extends Serializable {
}
