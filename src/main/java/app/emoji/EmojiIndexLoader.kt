package app.emoji

import android.content.Context
import com.squareup.moshi.JsonReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.source

/**
 * Fills [index] with the emoji inverse index read from the JSON file in assets.
 */
internal suspend fun loadEmojiIndex(context: Context, index: EmojiSearch) = withContext(Dispatchers.IO) {
    // Runs on Dispatchers.IO because opening and parsing the asset block the thread.
    val stream = context.assets.open("emojis-inverse.json")
    JsonReader.of(stream.source().buffer()).use { reader ->
    reader.beginObject()
    while (reader.hasNext()) {
        val key = reader.nextName()
        // Each value must be a JSON array, or the cast throws. Non-string entries are dropped.
        val values = (reader.readJsonValue() as List<*>).filterIsInstance<String>()
        // A repeated key replaces the earlier list.
        index.resultsByKeyword[key] = values
    }
    reader.endObject()
    }
}
