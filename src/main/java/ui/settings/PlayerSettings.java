/*
 * Mutable holder of display and playback values kept in public fields. retryCount starts at 3 and
 * selectedIndex at -1. The two getters replace a null category or orientation with a default and
 * store it, so later direct reads of those fields see the default.
 */
package ui.settings;

import service.ServiceAction;

public final class PlayerSettings {
    public int elevation;
    public boolean clickable;
    public boolean focusable;
    public boolean enabled;
    public boolean visible;
    public float alpha;
    public int margin;
    public int padding;
    public int backgroundColor;
    public int fontSize;
    public int colorValue;
    public int timeout;
    public int speed;
    public int rank;
    public int retryCount = 3;
    public long startTime;
    public long endTime;
    public int selectedIndex = -1;
    public int lineSpacing;
    public int maxLines;
    public int gravity;
    public Orientation orientation;
    public ServiceAction category;
    public Toggle toggle;

    public final ServiceAction getCategory() {
        // The first call writes NONE into the field, so category stays non-null from then on.
        if (this.category == null) {
            this.category = ServiceAction.NONE;
        }
        return this.category;
    }

    public final Orientation getOrientation() {
        // Same lazy default as getCategory, using HORIZONTAL.
        if (this.orientation == null) {
            this.orientation = Orientation.HORIZONTAL;
        }
        return this.orientation;
    }
}
