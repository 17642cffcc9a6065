package cardview;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

/**
 * CardView's padding state under the release build's obfuscated names, as its padding delegate (DynamicHolder kind 1)
 * reaches it: d is the content padding, e the shadow bounds and a(...) the view's own setPadding. The real
 * androidx.cardview CardView keeps the first two package-private and overrides setPadding to do nothing.
 */
public class CardView extends FrameLayout {
    public final Rect d = new Rect();
    public final Rect e = new Rect();

    public CardView(Context context) {
        super(context);
    }

    public static void a(CardView view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
