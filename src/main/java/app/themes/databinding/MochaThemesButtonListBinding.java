/*
 * Wraps the inflated themes panel layout by looking up each view once, by id, in the constructor,
 * so callers reach the views as fields. inflate builds the view tree and passes it to the
 * constructor with a null binding component. The layout binds no variables, so the overrides for
 * computing or scheduling bindings are empty and report nothing pending.
 */
package app.themes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mivilor.SocialFilterBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/** The data binding of layout mocha_themes_button_list, the keyboard's themes panel: the theme grid, the failure message with its close button, the no-internet notice with its separator, and a progress view that a theme tap hides; it binds no variables. */
public class MochaThemesButtonListBinding extends ViewDataBinding {
    public final RecyclerView theItems;
    public final LinearLayout errorWindow;
    public final TextView errorText;
    public final ImageView closeError;
    public final LinearLayout noInternet;
    public final TextView noInternetText;
    public final View leftBg;
    public final ProgressBar progress;

    public MochaThemesButtonListBinding(SocialFilterBindings bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The field names do not match the layout ids (list, failedMessage, message, title,
        // divider). findViewById returns null for an id the tree lacks, and the field is then left
        // null.
        this.theItems = root.findViewById(R.id.list);
        this.errorWindow = root.findViewById(R.id.failedMessage);
        this.errorText = root.findViewById(R.id.failedMessageText);
        this.closeError = root.findViewById(R.id.failedMessageCloseButton);
        this.noInternet = root.findViewById(R.id.message);
        this.noInternetText = root.findViewById(R.id.title);
        this.leftBg = root.findViewById(R.id.divider);
        this.progress = root.findViewById(R.id.progress);
    }

    public static MochaThemesButtonListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // LayoutInflater returns parent itself when attachToParent is true, so the lookups then
        // search from parent instead of the layout's own root.
        return new MochaThemesButtonListBinding(null, inflater.inflate(R.layout.mocha_themes_button_list, parent, attachToParent));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
