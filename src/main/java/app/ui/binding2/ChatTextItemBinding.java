/*
 * Holds the views of one chat message row, each handed in through the constructor and stored as
 * given. The class looks nothing up and adds no behaviour, so the code that builds it decides
 * which view fills each field.
 */
package app.ui.binding2;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/** View binding of layout mocha_jalbedor_text_item_view: one chat message with its robot or user marks, text, loading sign and copy, paste and recompose actions. */
public final class ChatTextItemBinding {
    public final ConstraintLayout root;
    public final TextView actionCopy;
    public final TextView actionPaste;
    public final TextView actionRecompose;
    /**
     * A ConstraintLayout Group lets the views it references be shown or hidden together through
     * its visibility.
     */
    public final Group actions;
    public final android.view.View actionsGuideline;
    public final TextView copyOverlay;
    public final ImageView loading;
    public final ImageView robotIcon;
    public final ImageView robotIndicator;
    public final TextView text;
    public final FrameLayout textBackground;
    public final ImageView userIndicator;

    /**
     * Arguments are taken in the field order and stored without null checks, so a missing view
     * only shows up when that field is used.
     */
    public ChatTextItemBinding(ConstraintLayout root, TextView actionCopy, TextView actionPaste, TextView actionRecompose, Group actions, android.view.View actionsGuideline, TextView copyOverlay, ImageView loading, ImageView robotIcon, ImageView robotIndicator, TextView text, FrameLayout textBackground, ImageView userIndicator) {
        this.root = root;
        this.actionCopy = actionCopy;
        this.actionPaste = actionPaste;
        this.actionRecompose = actionRecompose;
        this.actions = actions;
        this.actionsGuideline = actionsGuideline;
        this.copyOverlay = copyOverlay;
        this.loading = loading;
        this.robotIcon = robotIcon;
        this.robotIndicator = robotIndicator;
        this.text = text;
        this.textBackground = textBackground;
        this.userIndicator = userIndicator;
    }
}
