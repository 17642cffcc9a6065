package viewutils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

/** View helpers of the chat's language menu. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Paints the list's dividers in the given colour, keeping their height. */
    public static void setDividerColor(ListView listView, int color) {
        int height = listView.getDividerHeight();
        listView.setDivider(new ColorDrawable(color));
        listView.setDividerHeight(height);
    }

    /** The drawable of the given resource, or null when it does not load. */
    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
