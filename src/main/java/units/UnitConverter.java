/*
 * Converts dp to pixels with the context's display metrics: at density 2.0, 8 dp gives 16.0 px,
 * unrounded.
 */
package units;

import android.content.Context;
import android.util.TypedValue;

/** Material's ViewUtils.dpToPx under an invented name. */
public final class UnitConverter {
    private UnitConverter() {
    }

    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
