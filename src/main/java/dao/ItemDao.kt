/*
 * Reads, clears and fills the items table with hand-written SQL, each call run through
 * CoroutinesRoom.execute. Rows map to mivilor.cache.ProgressStatus in constructor order. The
 * thumbnail list is stored as one JSON array string and rebuilt into a list on read. The insert
 * lists no id column, so the database assigns ids, and the read path returns them.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import mivilor.MiviLorDao
import mivilor.cache.ProgressStatus
import org.json.JSONArray
import java.util.concurrent.Callable

/** The social hub cache's DAO over the "items" table (Room's generated MiviLorDao implementation). */
class ItemDao(private val db: RoomDatabase) : MiviLorDao {

    /**
     * The read runs without a transaction (false); an empty table gives an empty list, and rows
     * come back in ascending id order.
     */
    override suspend fun loadAllCachedItems(): List<ProgressStatus> =
        CoroutinesRoom.execute(db, false, Callable {
            // use closes the cursor even when a column lookup or JSON parse throws partway through
            // the rows.
            db.query("SELECT * FROM items ORDER BY id", null).use { c ->
                val items = ArrayList<ProgressStatus>(c.count)
                while (c.moveToNext()) {
                    items.add(
                        ProgressStatus(
                            c.getLong(c.getColumnIndexOrThrow("id")),
                            c.string("type"),
                            c.string("created"),
                            c.string("text"),
                            c.string("image_url"),
                            c.string("url"),
                            c.string("youtube_id"),
                            c.string("youtube_title"),
                            c.string("thumbnail_urls")?.let { json ->
                                val array = JSONArray(json)
                                // A NULL column stays null; the text ["a","b"] becomes listOf("a",
                                // "b"), and malformed JSON throws out of the query.
                                List(array.length()) { array.getString(it) }
                            },
                        )
                    )
                }
                items
            }
        })

    override suspend fun clearCachedItems() {
        CoroutinesRoom.execute(db, true, Callable {
            // Removes every row; the count that executeUpdateDelete returns is discarded.
            db.compileStatement("DELETE FROM items").use { it.executeUpdateDelete() }
        })
    }

    override suspend fun insertCachedItems(items: List<ProgressStatus>) {
        CoroutinesRoom.execute(db, true, Callable {
            // The explicit transaction makes the batch all-or-nothing: an exception skips
            // setTransactionSuccessful, so endTransaction rolls back rows already inserted.
            db.beginTransaction()
            try {
                // One statement is compiled once and rebound for each item; all eight slots are
                // rebound every time, so no value carries over from the previous row.
                db.compileStatement(
                    "INSERT INTO items (type, created, text, image_url, url, youtube_id, youtube_title, thumbnail_urls) VALUES (?, ?, ?, ?, ?, ?, ?, ?)"
                ).use { insert ->
                for (item in items) {
                    // Order must match the column list above; the thumbnails become one JSON
                    // string such as ["a","b"], the form the read path parses.
                    val values = listOf(
                        item.type, item.created, item.text, item.imageUrl, item.url, item.youtubeId, item.youtubeTitle,
                        item.thumbnailUrls?.let { JSONArray(it).toString() },
                    )
                    // SQLite bind indices start at 1, so element 0 (type) fills the first ?.
                    values.forEachIndexed { index, value ->
                        if (value == null) insert.bindNull(index + 1) else insert.bindString(index + 1, value)
                    }
                    insert.executeInsert()
                }
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    /**
     * Checks for SQL NULL first, so nullable columns map to null without relying on how getString
     * treats NULL.
     */
    private fun android.database.Cursor.string(column: String): String? {
        val index = getColumnIndexOrThrow(column)
        return if (isNull(index)) null else getString(index)
    }
}
