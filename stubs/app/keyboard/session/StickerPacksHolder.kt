/* Stand-in for Firebase Sessions' session datastore (SessionDatastoreImpl) and its record (FirebaseSessionsData); Firebase Sessions is not had here, so nothing is stored: its flow gives one record with no session id, and the current record is the one last collected from it. */
package app.keyboard.session

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class StickerPacksHolder {
    /** The stored session records. */
    val themeProvider: Flow<StickerPackStore> = flowOf(StickerPackStore(null))

    /** The record last read from [themeProvider]. */
    val packs = AtomicReference<StickerPackStore>()

    companion object {
        /** The preferences key a record's session id is stored under. */
        const val VALUE_KEY = "session_id"
    }
}

/** One stored session record: the current session's id. */
class StickerPackStore(val sessionId: String?)
