/*
 * Builds a queue of spelling alternatives for each input term from the table's spellfix companion
 * table, then hands them out one round at a time. The constructor runs every lookup eagerly, so
 * all database work happens before the first next call. Each next call takes the head of every
 * non-empty queue, so the first round gives the original long terms and later rounds give
 * successive candidates, with exhausted terms dropping out. For nike and shoes with candidates
 * mike and shoe, shops, the rounds are [nike, shoes], [mike, shoe], [shops].
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

import builders.StringBuilders;

import checks.NullChecks;

import com.qualeren.sdk.internal.framework.database.DatabaseHolder;

import ime.MochaIMEHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

import logging.LogTree;

import markers.MappedMarker;

import androidx.room.RoomDatabase;

public final class SpellFixTermIterator implements Iterator, MappedMarker {
    public final DatabaseHolder databaseProxy;
    public final String tableName;
    /**
     * One queue per input term, in input order; next consumes them.
     */
    public final ArrayList termQueues;

    public SpellFixTermIterator(DatabaseHolder databaseProxy, String tableName, Collection inputTerms) {
        NullChecks.checkParameter(inputTerms, "inputTerms");
        this.databaseProxy = databaseProxy;
        this.tableName = tableName;
        this.termQueues = new ArrayList<>();
        System.currentTimeMillis();
        for (String term : (Collection<String>) inputTerms) {
            // Short terms are not spell fixed
            if (term.length() <= 3) {
                this.termQueues.add(new LinkedList((Collection) com.bumptech.glide.d_2.z0(term)));
                continue;
            }
            ArrayList termQueues = this.termQueues;
            Cursor cursor = querySpellfix(150, term);
            LinkedList words;
            try {
                words = readWords(cursor, term);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    MochaIMEHolder.closeFinally(cursor, e);
                }
            }
            MochaIMEHolder.closeFinally(cursor, null);
            // No candidates found within the small distance, retry with a larger one
            if (words.size() == 1) {
                Cursor widerCursor = querySpellfix(300, term);
                try {
                    words = readWords(widerCursor, term);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        MochaIMEHolder.closeFinally(widerCursor, e);
                    }
                }
                MochaIMEHolder.closeFinally(widerCursor, null);
            }
            termQueues.add(words);
        }
        System.currentTimeMillis();
        LogTree.debug(new Object[0]);
    }

    public static LinkedList readWords(Cursor cursor, String term) {
        LinkedList words = new LinkedList<>();
        // The original term always leads the list, so a size of 1 means the query found no
        // candidates.
        words.add(term);
        int columnIndex = cursor.getColumnIndex("word");
        if (cursor.moveToFirst()) {
            do {
                words.add(cursor.getString(columnIndex));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return words;
    }

    @Override
    public final ArrayList next() {
        ArrayList options = new ArrayList<>();
        for (Queue queue : (ArrayList<Queue>) termQueues) {
            if (!queue.isEmpty()) {
                Object word = queue.remove();
                NullChecks.checkExpression(word, "remove(...)");
                options.add(word);
            }
        }
        return options;
    }

    public final Cursor querySpellfix(int maxDistance, String term) {
        RoomDatabase database = databaseProxy.getDatabase();
        StringBuilder builder = new StringBuilder("SELECT word FROM ");
        // distance > 0 excludes the exact word, which readWords already puts first. Single quotes
        // in the term are doubled so it stays inside the SQL literal.
        StringBuilders.append(builder, tableName, "_spellfix WHERE word MATCH '", term.replace("'", "''"), "' AND distance > 0 AND distance <= ");
        return database.query(builder.append(maxDistance).toString(), null);
    }

    @Override
    public final boolean hasNext() {
        ArrayList termQueues = this.termQueues;
        // An empty input yields no rounds at all.
        if (termQueues.isEmpty()) {
            return false;
        }
        for (Queue queue : (ArrayList<Queue>) termQueues) {
            // A queue whose head is null counts as exhausted.
            if (queue.peek() != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
