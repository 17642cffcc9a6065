/*
 * An abstract binding holder that keeps each child view of the wallpaper-set dialog in a final
 * field, so dialog code reaches the views directly rather than looking them up by id. The subclass
 * supplies the views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.k_2;

/** Binding of main_app_themes_wallpaper_set_dialog: the three screen choices and the progress row. */
public abstract class WallpaperDialogViews extends k_2 {
    public final Button setHome;
    public final Button setLock;
    public final Button setBoth;
    /**
     * A ConstraintLayout Group: setting its visibility applies it to every view the group
     * references.
     */
    public final Group optionsGroup;
    public final LinearLayout statusContainer;
    public final ProgressBar progressIndicator;
    public final ImageView doneIcon;
    public final TextView statusText;

    public WallpaperDialogViews(Object component, View root, Button setHome, Button setLock, Button setBoth, Group optionsGroup,
            LinearLayout statusContainer, ProgressBar progressIndicator, ImageView doneIcon, TextView statusText) {
        // The root view and the component go to the base binding before any field is set.
        super(0, root, component);
        this.setHome = setHome;
        this.setLock = setLock;
        this.setBoth = setBoth;
        this.optionsGroup = optionsGroup;
        this.statusContainer = statusContainer;
        this.progressIndicator = progressIndicator;
        this.doneIcon = doneIcon;
        this.statusText = statusText;
    }
}
