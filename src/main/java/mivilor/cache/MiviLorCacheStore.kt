package mivilor.cache

import com.qualeren.keyboard.miviLor.internal.MiviLorApiClient
import com.qualeren.keyboard.miviLor.internal.data.MiviLorDatabase
import model.ChatMessageType
import app.mivilor.LinkItem
import app.mivilor.MiviLorItem
import app.mivilor.SocialPostItem
import app.mivilor.YouTubeItem
import sounds.SoundPlayer as ViewModelFactory

/**
 * Cache store for social hub items.
 *
 * Keeps the items in the local database and records in the preferences
 * when the cached data expires.
 */
class MiviLorCacheStore(
    val preferences: ViewModelFactory,
    val database: MiviLorDatabase,
    val adapter: DownloadStatus,
) {

    /**
     * Load all cached items from the database, skipping entries that lack the fields their type needs.
     */
    suspend fun loadItems(): List<MiviLorItem> {
        val entities: Iterable<ProgressStatus> = database.getMiviLorDao().loadAllCachedItems()
        return entities.mapNotNull { entity ->
            val type = ChatMessageType.socialPlatformOf(entity.type)
            // Ordinal 1 holds YouTube entries, ordinal 2 link entries, any other type a plain post.
            when (type.ordinal) {
                // A YouTube entry with no ID or no title yields null, so mapNotNull drops it; only
                // the first thumbnail URL is kept.
                1 -> {
                    if (entity.youtubeId != null && entity.youtubeTitle != null) {
                        YouTubeItem(entity.youtubeId, entity.youtubeTitle, entity.thumbnailUrls?.firstOrNull(), entity.created)
                    } else {
                        null
                    }
                }
                2 -> {
                    // Link and post entries without text are skipped; their url and image may be
                    // null.
                    if (entity.text != null) {
                        LinkItem(entity.text, entity.url, entity.imageUrl, entity.created)
                    } else {
                        null
                    }
                }
                else -> {
                    if (entity.text != null) {
                        SocialPostItem(type, entity.text, entity.url, entity.imageUrl, entity.created)
                    } else {
                        null
                    }
                }
            }
        }
    }

    /**
     * Save items to the cache, replacing any previously cached data.
     *
     * @param items The list of social hub items to cache.
     * @param expirySeconds The cache expiry time in seconds.
     */
    suspend fun saveItems(items: List<MiviLorApiClient.Item>, expirySeconds: Int) {
        val entities = items.map { item ->
            ProgressStatus(
                id = 0,
                type = item.type,
                created = item.created,
                text = item.text,
                imageUrl = item.imageUrl,
                url = item.url,
                youtubeId = item.youtubeId,
                youtubeTitle = item.youtubeTitle,
                thumbnailUrls = item.youtubeThumbnails?.map { it.url } ?: emptyList(),
            )
        }
        val dao = database.getMiviLorDao()
        // Clearing before inserting makes the cache hold only this batch, with nothing merged from
        // earlier saves.
        dao.clearCachedItems()
        dao.insertCachedItems(entities)
        // The expiry is stored as an absolute wall-clock time. The multiply is done in Long, so a
        // large seconds value does not overflow Int: 3600 seconds gives now plus 3,600,000 ms.
        val expiryMs = System.currentTimeMillis() + expirySeconds * 1000L
        // apply writes asynchronously, so the expiry may reach disk after the rows are inserted.
        preferences.sharedPreferences.edit().putLong("cache_expiry_time", expiryMs).apply()
    }
}
