/*
 * Opens the app-private SharedPreferences file "jalbedor_themes" from the given context and keeps
 * it in a final field.
 */
package app.theme2;

import android.content.Context;
import android.content.SharedPreferences;

public final class ThemePreferences {

    public final SharedPreferences preferences;

    public ThemePreferences(Context context) {
        wi.q_2.q(context, "context");

        this.preferences = context.getSharedPreferences("jalbedor_themes", 0);
    }
}
