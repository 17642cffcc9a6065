package viewutils;

import app.emoji.panel.NestedButtonsItem;

/** The keyboard graph's provider of the expanded-buttons state (NestedButtonsItem), one per keyboard component. */
public final class ViewUtilsKt {
    public static final ij.a_2<NestedButtonsItem> provider = NestedButtonsItem::new;

    private ViewUtilsKt() {
    }
}
