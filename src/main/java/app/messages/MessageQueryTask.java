/*
 * Runs a prepared query against the database held by an AdItemBinding and turns the resulting
 * cursor into the shape chosen by kind: a list of ChatMessage, one ChatMessage, or the first
 * column of the first row as an Integer or a String. Every path opens its cursor through
 * DbQueries.query, reads it, then closes the cursor and releases the statement in a finally block.
 * The statement is released after one call whichever path runs, even when reading throws. Message
 * rows are built column by column, and the sender text is converted through the binding's keyboard
 * object.
 */
package app.messages;

import android.database.Cursor;

import app.mocha.support.KeyboardSupport;

import dbutil.DbQueries;

import com.bumptech.glide.SetFactory;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import t1.RoomDatabase;
import t1.RoomSQLiteQuery;

/**
 * Implemented as a raw Callable, so call returns Object and callers must cast to the type their
 * kind produces.
 */
public final class MessageQueryTask implements Callable {
    public final RoomSQLiteQuery statement;
    public final AdItemBinding database;
    // Picks the result shape: 0 and 3 a list, 4 and 5 an int, 6 a string, otherwise a single message.
    public final int kind;

    public MessageQueryTask(AdItemBinding database, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.database = database;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return queryMessages();
            case 1:
                return queryMessage();
            case 2:
                return queryMessage();
            case 3:
                return queryMessages();
            case 4:
                return queryFirstInt();
            case 5:
                return queryFirstInt();
            case 6:
                // Reads only column 0 of the first row, so the query needs just one result column
                // and any extra rows or columns are ignored.
                final Cursor cursor = DbQueries.query((RoomDatabase) this.database.database, statement, false);
                try {
                    String _result;
                    // An empty result and a NULL in the first row both give null, so a caller
                    // cannot tell the two apart.
                    if (cursor.moveToFirst()) {
                        if (cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = cursor.getString(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing and releasing in finally keeps the cursor and statement from being
                    // left open when getString or the query throws.
                    cursor.close();
                    statement.release();
                }
            // Any kind outside 0 to 6, for example -1 or 7, falls through to the single-message
            // read.
            default:
                return queryMessage();
        }

    }

    /**
     * Builds a ChatMessage from the first row only; further rows are skipped, and null comes back
     * when the query matches nothing.
     */
    public final ChatMessage queryMessage() {
        final Cursor cursor = DbQueries.query((RoomDatabase) this.database.database, statement, false);
        try {
            // Columns are looked up by name once before reading, so the SELECT may order its
            // columns freely but must return all six named columns.
            final int _cursorIndexOfId = SetFactory.getColumnIndexOrThrow(cursor,"id");
            final int _cursorIndexOfTopicId = SetFactory.getColumnIndexOrThrow(cursor,"topic_id");
            final int _cursorIndexOfIndex = SetFactory.getColumnIndexOrThrow(cursor,"index");
            final int _cursorIndexOfTimestamp = SetFactory.getColumnIndexOrThrow(cursor,"timestamp");
            final int _cursorIndexOfSender = SetFactory.getColumnIndexOrThrow(cursor,"sender");

            final int _cursorIndexOfText = SetFactory.getColumnIndexOrThrow(cursor,"text");
            final ChatMessage _result;

            if (cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = cursor.getInt(_cursorIndexOfId);

                String _tmpTopicId;
                // topic_id may be NULL in the table, so it is checked before reading and kept as a
                // Java null.
                if (cursor.isNull(_cursorIndexOfTopicId)) {
                    _tmpTopicId = null;
                } else {
                    _tmpTopicId = cursor.getString(_cursorIndexOfTopicId);
                }

                final int _tmpIndex;
                _tmpIndex = cursor.getInt(_cursorIndexOfIndex);

                final long _tmpTimestamp;
                _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);

                MessageSender _tmpSender;

                String _tmp;
                // A NULL sender column is passed on as null to findEnumByValue rather than
                // skipped.
                if (cursor.isNull(_cursorIndexOfSender)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(_cursorIndexOfSender);
                }

                // The stored sender string is turned into a MessageSender by findEnumByValue on
                // the binding's keyboard object.
                _tmpSender = ((KeyboardSupport) this.database.keyboard).findEnumByValue(_tmp);

                String _tmpText;
                if (cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = cursor.getString(_cursorIndexOfText);
                }
                // Constructor order is id, topic id, index, timestamp, sender, text; swapping
                // columns here would silently misplace values of the same type.
                _result = new ChatMessage(_tmpId, _tmpTopicId, _tmpIndex, _tmpTimestamp, _tmpSender, _tmpText);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Reads every row in the order the query returns them and maps each one exactly as
     * queryMessage maps its single row.
     */
    public final ArrayList queryMessages() {
        final Cursor cursor = DbQueries.query((RoomDatabase) this.database.database, statement, false);
        try {
            final int _cursorIndexOfId = SetFactory.getColumnIndexOrThrow(cursor,"id");
            final int _cursorIndexOfTopicId = SetFactory.getColumnIndexOrThrow(cursor,"topic_id");
            final int _cursorIndexOfIndex = SetFactory.getColumnIndexOrThrow(cursor,"index");
            final int _cursorIndexOfTimestamp = SetFactory.getColumnIndexOrThrow(cursor,"timestamp");
            final int _cursorIndexOfSender = SetFactory.getColumnIndexOrThrow(cursor,"sender");

            final int _cursorIndexOfText = SetFactory.getColumnIndexOrThrow(cursor,"text");
            // The list is sized from the cursor's row count so it does not grow while rows are
            // added.
            final ArrayList<ChatMessage> _result = new ArrayList<ChatMessage>(cursor.getCount());

            // The cursor starts before the first row, so moveToNext visits every row; with no rows
            // the loop never runs and an empty list, not null, is returned.
            while (cursor.moveToNext()) {
                final ChatMessage _item;

                final int _tmpId;
                _tmpId = cursor.getInt(_cursorIndexOfId);

                final String _tmpTopicId;
                if (cursor.isNull(_cursorIndexOfTopicId)) {
                    _tmpTopicId = null;
                } else {
                    _tmpTopicId = cursor.getString(_cursorIndexOfTopicId);
                }

                final int _tmpIndex;
                _tmpIndex = cursor.getInt(_cursorIndexOfIndex);

                final long _tmpTimestamp;
                _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);

                MessageSender _tmpSender;

                String _tmp;
                if (cursor.isNull(_cursorIndexOfSender)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(_cursorIndexOfSender);
                }

                _tmpSender = ((KeyboardSupport) this.database.keyboard).findEnumByValue(_tmp);

                final String _tmpText;
                if (cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = cursor.getString(_cursorIndexOfText);
                }
                _item = new ChatMessage(_tmpId, _tmpTopicId, _tmpIndex, _tmpTimestamp, _tmpSender, _tmpText);
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
    /**
     * Returns column 0 of the first row boxed, e.g. a count query yielding 5 returns Integer 5,
     * while no rows or a NULL value returns null.
     */
    public final Integer queryFirstInt() {
        final Cursor cursor = DbQueries.query((RoomDatabase) this.database.database, statement, false);
        try {
            final Integer _result;
            if (cursor.moveToFirst()) {
                if (cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = cursor.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
