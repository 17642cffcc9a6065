/*
 * Decides whether another request is allowed and keeps a local log of request times in shared
 * preferences. countRequestsSince combines that log with user messages stored in the database.
 */
package chat

import android.content.Context
import androidx.core.content.edit
import com.jalbedor.tappatext.data.db.JalbedorTextDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONArray
import storage.LocalStorage

class RateLimiter(
    database: JalbedorTextDatabase,
    val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val localStorage: LocalStorage
) {

    private val messageDao = database.promptDao()

    suspend fun isAllowed(): ChatElement {
        // The check always runs on ioDispatcher, whatever context the caller uses.
        return withContext(ioDispatcher) {
            RateLimitCheck(this@RateLimiter).check()
        }
    }

    suspend fun checkLimit(): RateLimitResult = RateLimitResult.of(isAllowed())

    // Counts user messages in the database plus locally recorded requests newer than [since].
    suspend fun countRequestsSince(since: Long): Int {
        val result = messageDao.countUserMessagesSince(since)

        val resultFromNetwork = localStorage.registeredRequests().filter { it > since }
        return result + resultFromNetwork.size
    }

    fun recordRequest(time: Long) {
        val storedRequests = localStorage.registeredRequests()
        // Keeps only timestamps younger than one hour (3,600,000 ms) measured from now, not from
        // time. The new time is prepended, so the stored list is newest first.
        val filtered = storedRequests.filter { System.currentTimeMillis() - it < 3600000L }

        val updated = listOf(time) + filtered
        val json = JSONArray(updated).toString()
        localStorage.sharedPreferences.edit { putString("registered_network_requests", json) }
    }
}
