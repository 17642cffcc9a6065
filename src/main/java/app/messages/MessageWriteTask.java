/*
 * Writes one ChatMessage inside a database transaction, with kind choosing the path: kind 0
 * inserts it through messageDao and any other kind hands it to archiveDao's handle method. call
 * delegates to writeMessage and returns Unit.INSTANCE. Each path marks the transaction successful
 * only after the DAO call returns and always ends it in finally.
 */
package app.messages;

import java.util.concurrent.Callable;

import kotlin.Unit;

import t1.RoomDatabase;
import t1.MessageDao;

public final class MessageWriteTask implements Callable {
    public final AdItemBinding database;
    public final ChatMessage message;
    public final int kind;

    public MessageWriteTask(AdItemBinding database, ChatMessage message, int kind) {
        this.kind = kind;
        this.database = database;
        this.message = message;
    }

    @Override
    public final Object call() {
        // Both branches do the same thing; the choice between DAOs is made inside writeMessage.
        switch (this.kind) {
            case 0:
                writeMessage();
                return Unit.INSTANCE;
            default:
                writeMessage();
                return Unit.INSTANCE;
        }
    }

    public final Unit writeMessage() {
        switch (this.kind) {
            case 0:
                ((RoomDatabase) database.database).beginTransaction();
                // If insert throws, setTransactionSuccessful is skipped, so ending the transaction
                // does not commit the insert.
                try {
                    ((MessageDao) database.messageDao).insert(this.message);
                    ((RoomDatabase) database.database).setTransactionSuccessful();
                    // Returning from inside try still runs the finally block, so the transaction
                    // is ended before the caller sees the result.
                    return Unit.INSTANCE;
                } finally {
                    ((RoomDatabase) database.database).endTransaction();
                }
            // Every kind except 0 goes to archiveDao with the same begin, mark successful, end
            // order as the insert path.
            default:
                ((RoomDatabase) database.database).beginTransaction();
                try {
                    ((MessageDao) database.archiveDao).handle(this.message);
                    ((RoomDatabase) database.database).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ((RoomDatabase) database.database).endTransaction();
                }
        }
    }
}
