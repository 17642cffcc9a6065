/*
 * Records the current app-quality session id on every Crashlytics subscriber's session store. For
 * each subscriber it locks the store. Only when the stored id differs from sessionId does it try
 * to create an empty "aqs."-prefixed marker file under the current session and then save the new
 * id.
 */
package app.keyboard.session

import android.util.Log
import java.io.IOException
import sessions.CrashlyticsController
import sessions.SessionInfo
import sessions.SubscriberName

internal class CrashlyticsSessionFinalizer(private val sessionId: String) {

    suspend fun finalizeSessions() {
        val crashlyticsController = CrashlyticsController
        val availableSessionFiles = crashlyticsController.subscribers()

        availableSessionFiles.values.forEach { openSession ->
            val sessionMetadata = SessionInfo(sessionId)
            sessionMetadata.toString()

            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            }

            val userMetadata = openSession.sessionStore
            val formattedNextSessionIdPrefix = sessionMetadata.sessionId

            // The lock keeps the comparison and the update together, so two concurrent calls
            // cannot both see the old id and both write a marker.
            synchronized(userMetadata) {
                // A store already holding sessionId is left unchanged, so repeating the call with
                // the same id does nothing.
                if (userMetadata.appQualitySessionId != formattedNextSessionIdPrefix) {
                    val userMetadataFile = userMetadata.fileStore
                    val sessionIdentifier = userMetadata.sessionId

                    // Without a current session there is nothing to name the marker after, so the
                    // file is skipped but the id is still stored.
                    if (sessionIdentifier != null && formattedNextSessionIdPrefix != null) {
                        try {
                            val anonymousIdFile =
                                userMetadataFile.sessionFile(
                                    sessionIdentifier,
                                    "aqs.$formattedNextSessionIdPrefix"
                                )
                            anonymousIdFile.createNewFile()
                        } catch (e: IOException) {
                            // The marker file is optional; failures are ignored.
                        }
                    }
                    userMetadata.appQualitySessionId = formattedNextSessionIdPrefix
                }
            }

            SubscriberName.CRASHLYTICS.toString()
        }
    }
}
