package app.viewtree;

import java.util.WeakHashMap;

/** AndroidX's ViewCompat under an invented name; a subtype of androidx.core.view.ViewCompat, with its static map of view animators. */
public class ViewCompat extends androidx.core.view.ViewCompat {
    /** The map of each view's property animator; callers read it under three names. */
    public static final WeakHashMap viewMap = new WeakHashMap();
    public static final WeakHashMap tagMap = viewMap;
    public static final WeakHashMap viewData = viewMap;

    protected ViewCompat() {
    }
}
