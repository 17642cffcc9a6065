/* Stand-in for Firebase Sessions' subscriber registry (FirebaseSessionsDependencies); Firebase Sessions is not had here, so no subscriber is registered and the map stays empty. */
package sessions

import java.io.File

object CrashlyticsController {
    /** Whether a subscriber collects data. */
    fun interface CollectionPolicy {
        fun isEnabled(): Boolean
    }

    /** Where a subscriber keeps its session files. */
    fun interface FileStore {
        fun sessionFile(sessionId: String, name: String): File
    }

    /** A subscriber's session state: its current session id and app quality session id. */
    class SessionStore(val fileStore: FileStore) {
        var sessionId: String? = null
        var appQualitySessionId: String? = null
    }

    /** A registered session subscriber. */
    class Subscriber(val collectionPolicy: CollectionPolicy, val sessionStore: SessionStore)

    private val subscribers = HashMap<SubscriberName, Subscriber>()

    /** The registered subscribers, by name. */
    fun subscribers(): Map<SubscriberName, Subscriber> = synchronized(subscribers) { HashMap(subscribers) }
}
