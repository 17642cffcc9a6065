package app.messages

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored chat message, a row of the "messages" table: the database gives the id when it is
 * inserted (0 until then), topicId groups the messages of one chat session and index orders them in it.
 */
@Entity(tableName = "messages")
data class ChatMessage(
    @JvmField @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Int = 0,
    @JvmField @ColumnInfo(name = "topic_id") val topicId: String?,
    @JvmField @ColumnInfo(name = "index") val index: Int,
    @JvmField @ColumnInfo(name = "timestamp") val timestamp: Long,
    @JvmField @ColumnInfo(name = "sender") val sender: MessageSender,
    @JvmField @ColumnInfo(name = "text") val text: String,
)
