/*
 * Holds the changeable display state of a toolbar button and tells interested code when it
 * changes. Each setter writes one field and then calls notifyChanged. notifyChanged runs the
 * single primary listener first, if one is set, and then every observer added through observe.
 * Subclasses supply dismiss and may override notifyChanged to check their own rules before anyone
 * is notified.
 */
package app.core.model;

import callbacks.ClickAction;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ButtonState {
    /**
     * The fields are public, and assigning one directly skips notifyChanged, so observers only
     * hear about changes made through the setters.
     */
    public int iconRes;
    /**
     * Runs first on every notifyChanged, ahead of the observers; null means there is no primary
     * listener.
     */
    public kotlin.jvm.functions.Function0 listener;
    public int labelRes;
    public String subtitle;
    public ClickAction secondaryListener;
    public String title;
    public boolean visible;
    public boolean active;
    /** A disabled button ignores taps. */
    public boolean disabled;
    public int notificationCount;
    public boolean backButtonShown;
    public boolean tinted = true;
    /** Names the button among the toolbar's buttons. */
    public String key;
    /**
     * ArrayList keeps duplicates, so an observer added twice runs twice, and removeListener takes
     * away only one copy.
     */
    public final ArrayList listeners = new ArrayList();

    public abstract void dismiss();

    public final void setVisible(boolean visible) {
        this.visible = visible;
        notifyChanged();
    }

    public final void setActive(boolean active) {
        this.active = active;
        notifyChanged();
    }

    public final boolean isDisabled() {
        return disabled;
    }

    public final void setDisabled(boolean disabled) {
        this.disabled = disabled;
        notifyChanged();
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        notifyChanged();
    }

    /** The text that a screen puts on its button in place of the label resource. */
    public final void setLabel(String label) {
        // The text is stored in the subtitle field, because the class has no separate label field.
        this.subtitle = label;
        notifyChanged();
    }

    public final boolean isBackButtonShown() {
        return backButtonShown;
    }

    public final void setBackButtonShown(boolean shown) {
        this.backButtonShown = shown;
        notifyChanged();
    }

    public final void setLabelRes(int labelRes) {
        this.labelRes = labelRes;
        notifyChanged();
    }

    public final void observe(kotlin.jvm.functions.Function0 listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(kotlin.jvm.functions.Function0 listener) {
        this.listeners.remove(listener);
    }

    public void notifyChanged() {
        kotlin.jvm.functions.Function0 clickAction = this.listener;
        if (clickAction != null) {
            clickAction.invoke();
        }
        // Looping over a copy lets an observer call observe or removeListener while it is being
        // notified without a ConcurrentModificationException; such a change takes effect from the
        // next notification.
        Iterator it = new ArrayList(this.listeners).iterator();
        while (it.hasNext()) {
            ((kotlin.jvm.functions.Function0) it.next()).invoke();
        }
    }
}
