/*
 * Reads pass inTransaction false to CoroutinesRoom.execute and writes pass true, so callers
 * suspend rather than block. Each query acquires a pooled statement sized to its ? marks and binds
 * them. It then hands the statement to MessageQueryTask with a kind that picks how the cursor is
 * read. Several public names only forward to one method. insertAll and softDeleteTopic group many
 * writes into one transaction.
 */
package app.messages

import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import app.mocha.support.KeyboardSupport
import java.util.concurrent.Callable
import t1.MessageDao
import t1.RoomDatabase
import t1.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery as PooledQuery

/**
 * The chat database's DAO for the "messages" table, written as Room writes a DAO implementation:
 * queries run through MessageQueryTask, single writes through MessageWriteTask and clearing through
 * MessageSqlStatement. Messages are ordered oldest first by timestamp, then index. A soft delete
 * removes the rows through the deletion adapter, as the table has no flag for it.
 */
class AdItemBinding(@JvmField val database: RoomDatabase) {
    /** Turns the stored sender text back into a MessageSender (findEnumByValue). */
    @JvmField
    val keyboard: KeyboardSupport = KeyboardSupport.INSTANCE

    /**
     * Insert adapter: n gives the statement and y binds one ChatMessage to its six placeholders in
     * column order.
     */
    @JvmField
    val messageDao: MessageDao = object : MessageDao(database, 1) {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next id. A new message with id
        // 0 gets a fresh id, while id 7 is stored as 7 and, under OR ABORT, fails if row 7 already
        // exists.
        override fun n(): String =
            "INSERT OR ABORT INTO `messages` (`id`,`topic_id`,`index`,`timestamp`,`sender`,`text`) VALUES (nullif(?, 0),?,?,?,?,?)"

        override fun y(statement: SupportSQLiteStatement, entity: Any) {
            val message = entity as ChatMessage
            statement.bindLong(1, message.id.toLong())
            val topicId = message.topicId
            // A null topic is stored as SQL NULL, which the topic_id = ? queries never match.
            if (topicId == null) statement.bindNull(2) else statement.bindString(2, topicId)
            statement.bindLong(3, message.index.toLong())
            statement.bindLong(4, message.timestamp)
            statement.bindString(5, message.sender.value)
            statement.bindString(6, message.text)
        }
    }

    /**
     * Deletion adapter: it binds only the id, so no other field of the passed message affects
     * which row is removed.
     */
    @JvmField
    val archiveDao: MessageDao = object : MessageDao(database, 0) {
        override fun n(): String = "DELETE FROM `messages` WHERE `id` = ?"

        override fun y(statement: SupportSQLiteStatement, entity: Any) {
            statement.bindLong(1, (entity as ChatMessage).id.toLong())
        }
    }

    /**
     * One prepared statement reused by clearMessages, which acquires it and releases it on every
     * call.
     */
    private val clearStatement = MessageSqlStatement(database, 0)

    /**
     * argumentCount must equal the number of ? marks in sql, since each is bound before the query
     * runs.
     */
    private fun query(sql: String, argumentCount: Int) = RoomSQLiteQuery(PooledQuery.acquire(sql, argumentCount))

    @Suppress("UNCHECKED_CAST")
    private suspend fun list(statement: RoomSQLiteQuery): List<ChatMessage> =
        CoroutinesRoom.execute(database, false, Callable { MessageQueryTask(this, statement, 0).call() }) as List<ChatMessage>

    private suspend fun single(statement: RoomSQLiteQuery): ChatMessage? =
        CoroutinesRoom.execute(database, false, Callable { MessageQueryTask(this, statement, 1).call() }) as ChatMessage?

    private suspend fun count(statement: RoomSQLiteQuery): Int =
        CoroutinesRoom.execute(database, false, Callable { MessageQueryTask(this, statement, 4).call() }) as Int

    /** The messages of one topic. */
    suspend fun loadMessages(topicId: String?): List<ChatMessage> {
        val statement = query("SELECT * FROM messages WHERE topic_id = ? ORDER BY timestamp ASC, `index` ASC", 1)
        // A bound NULL makes topic_id = ? unknown for every row, so a null topic yields an empty
        // list, even for messages stored with a null topic.
        if (topicId == null) statement.bindNull(1) else statement.bindString(1, topicId)
        return list(statement)
    }

    suspend fun ensureSession(topicId: String): List<ChatMessage> = loadMessages(topicId)

    suspend fun getMessagesByTopic(topicId: String?): List<ChatMessage> = loadMessages(topicId)

    suspend fun getAllMessages(): List<ChatMessage> =
        list(query("SELECT * FROM messages ORDER BY timestamp ASC, `index` ASC", 0))

    /** Every message whose index is the highest stored. */
    suspend fun getMessagesAtMaxIndex(): List<ChatMessage> =
        list(query("SELECT * FROM messages WHERE `index` = (SELECT MAX(`index`) FROM messages)", 0))

    suspend fun loadLastMessage(topicId: String): ChatMessage? {
        // Newest first, with ties on timestamp broken by the higher index; LIMIT 1 keeps that row,
        // and a topic with no messages gives null.
        val statement = query("SELECT * FROM messages WHERE topic_id = ? ORDER BY timestamp DESC, `index` DESC LIMIT 1", 1)
        statement.bindString(1, topicId)
        return single(statement)
    }

    private suspend fun loadLastMessageFrom(sender: MessageSender): ChatMessage? {
        // Matches on the stored sender text, so USER looks for rows whose sender is "USER".
        val statement = query("SELECT * FROM messages WHERE sender = ? ORDER BY timestamp DESC, `index` DESC LIMIT 1", 1)
        statement.bindString(1, sender.value)
        return single(statement)
    }

    suspend fun loadLastUserMessage(): ChatMessage? = loadLastMessageFrom(MessageSender.USER)

    suspend fun loadLastRobotMessage(): ChatMessage? = loadLastMessageFrom(MessageSender.ROBOT)

    /** The topic of the oldest message, or null when none is stored. */
    suspend fun getFirstTopicId(): String? {
        val statement = query("SELECT topic_id FROM messages ORDER BY timestamp ASC, `index` ASC LIMIT 1", 0)
        return CoroutinesRoom.execute(database, false, Callable { MessageQueryTask(this, statement, 6).call() }) as String?
    }

    suspend fun countMessages(): Int = count(query("SELECT COUNT(*) FROM messages", 0))

    /** The user messages stamped strictly after since. */
    suspend fun countUserMessagesSince(since: Long): Int {
        // Two placeholders, so the query is acquired with 2. timestamp > ? leaves out a message
        // stamped exactly at since: with since 1000, a message at 1001 counts but one at 1000 does
        // not.
        val statement = query("SELECT COUNT(*) FROM messages WHERE sender = ? AND timestamp > ?", 2)
        statement.bindString(1, MessageSender.USER.value)
        statement.bindLong(2, since)
        return count(statement)
    }

    suspend fun insert(message: ChatMessage) {
        CoroutinesRoom.execute(database, true, MessageWriteTask(this, message, 0))
    }

    suspend fun saveMessage(message: ChatMessage) = insert(message)

    suspend fun insertAll(messages: List<ChatMessage>) {
        // The begin and end around the adapter call make the whole list commit as one. An
        // exception skips setTransactionSuccessful, so endTransaction rolls every row back.
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                messageDao.B(messages)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    suspend fun saveMessages(messages: List<ChatMessage>) = insertAll(messages)

    suspend fun softDeleteMessage(message: ChatMessage) {
        CoroutinesRoom.execute(database, true, MessageWriteTask(this, message, 1))
    }

    /** Soft-deletes every message of the topic, in one transaction. */
    suspend fun softDeleteTopic(topicId: String) {
        // loadMessages and each softDeleteMessage share this transaction, so a failure part way
        // leaves the whole topic as it was.
        database.withTransaction {
            for (message in loadMessages(topicId)) {
                softDeleteMessage(message)
            }
        }
    }

    /** Deletes every message except the three oldest. */
    suspend fun clearMessages() {
        CoroutinesRoom.execute(database, true, Callable {
            // Released in the outer finally, so the statement returns to clearStatement even when
            // the update or the transaction throws.
            val statement = clearStatement.acquire()
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                clearStatement.release(statement)
            }
        })
    }
}
