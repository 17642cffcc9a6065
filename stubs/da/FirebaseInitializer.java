/* Stand-in for FirebaseApp.initializeApp (Firebase is not had here): there is no Firebase app to set up, so it does nothing. */
package da;

import android.content.Context;

public final class FirebaseInitializer {
    private FirebaseInitializer() {
    }

    public static void initialize(Context context) {
    }
}
