/*
 * Supplies the SQL text for a shared statement on the messages table, picked by kind: kind 0 trims
 * the table down to its three earliest rows, and every other kind rewrites the text of one row.
 */
package app.messages;

import k.SharedSqliteStatement;

import t1.RoomDatabase;

public final class MessageSqlStatement extends SharedSqliteStatement {
    /**
     * Fixed at construction and read each time createQuery builds the SQL.
     */
    public final int kind;

    public MessageSqlStatement(RoomDatabase _db, int kind) {
        super(_db);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            // Rows are ranked by timestamp and then index, so two rows sharing a timestamp keep
            // the one with the lower index.
            case 0:
                // Deletes every message except the three oldest ones.
                return "\n" +
                        "        DELETE FROM messages\n" +
                        "        WHERE id NOT IN\n" +
                        "            (\n" +
                        "                SELECT id FROM messages\n" +
                        "                ORDER BY timestamp ASC, `index` ASC\n" +
                        "                LIMIT 3\n" +
                        "            )\n" +
                        "        ";
            // Any kind other than 0 lands here; the single ? takes the new text, and the target
            // index equals Integer.MAX_VALUE.
            default:
                // Replaces the text of the message stored at the maximum index.
                return "\n" +
                        "        UPDATE messages SET\n" +
                        "        text = ?\n" +
                        "        WHERE `index` == 2147483647\n" +
                        "        ";

        }
    }
}
