/* Stand-in for Firebase's analytics connector checks (firebase-analytics is not served here): which origins may log
   through the connector, and whether an event's name and parameters are well formed. */
package listeners;

import android.os.Bundle;

import java.util.Collections;
import java.util.Set;

public final class EventFilter {
    /** Origins the connector takes no events or listeners from. */
    public static final Set<String> reservedOrigins = Collections.emptySet();

    private static final int MAX_NAME_LENGTH = 40;

    private EventFilter() {
    }

    private static boolean isValidKey(String key) {
        return key != null && !key.isEmpty() && key.length() <= MAX_NAME_LENGTH;
    }

    public static boolean isValidName(String name, Bundle params) {
        return isValidKey(name);
    }

    public static boolean isValidParams(Bundle params, String origin, String name) {
        if (params == null) {
            return true;
        }
        for (String key : params.keySet()) {
            if (!isValidKey(key)) {
                return false;
            }
        }
        return true;
    }
}
