package ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import res.DrawableLoader;

/** Helpers for image lists: the placeholder shown while an image loads (the skeleton shape the social hub's images use too), and a list of one loaded item. */
public final class Dimens {

    private Dimens() {}

    public static Drawable placeholderDrawable(Context context) {
        return DrawableLoader.load(context, "context", context, R.drawable.mocha_kb_error_bar_skeleton_loader_shape);
    }

    /** Kotlin's listOfNotNull: the one item as a list, or an empty list for null. */
    public static java.util.List<Object> toItemList(Object item) {
        return item == null ? java.util.Collections.emptyList() : java.util.Collections.singletonList(item);
    }
}
