/*
 * Static helpers that turn small integer codes into names, messages, bracket characters and
 * millisecond durations, plus a few string-building, null-check and database shortcuts. The
 * methods share no state, so they can be called in any order. Unknown codes are handled in one of
 * two ways: most describe lookups return the four-letter text "null" rather than a null reference.
 * The timing lookups, the bracket lookups, describeScopeError and describeLogLevel instead use
 * throw null, which throws NullPointerException.
 */
package com.qualeren.keyboard.inputmethod.latin;

import text.Strings;

import io.SearchQuery;

import app.schema.ColumnInfo;
import app.schema.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import wi.q_2;

import androidx.sqlite.db.SupportSQLiteDatabase;

import data.RowReader;

/**
 * Being abstract, this class cannot be instantiated directly; every member is static.
 */
public abstract class LatinHelpers {

    /**
     * Codes 1 to 5 map to names; zero, negative or larger codes fall to the default and yield the
     * string "null".
     */
    public static String describePolicy(int policy) {
        switch (policy) {
            case 1: return "NORMAL";
            case 2: return "ALWAYS";
            case 3: return "NEVER";
            case 4: return "NOT_NEGATIVE";
            case 5: return "EXCEEDS_PAD";
            default: return "null";
        }
    }

    public static String describeSourceKind(int kind) {
        switch (kind) {
            case 1: return "SOURCE";
            case 2: return "TRANSFORMED";
            case 3: return "NONE";
            default: return "null";
        }
    }

    public static String describeTaskState(int state) {
        switch (state) {
            case 1: return "IDLE";
            case 2: return "QUEUING";
            case 3: return "QUEUED";
            case 4: return "RUNNING";
            default: return "null";
        }
    }

    /**
     * The codes follow the ten JSON token names in order, so 10 means END_DOCUMENT; 11 gives
     * "null".
     */
    public static String describeJsonToken(int token) {
        switch (token) {
            case 1: return "BEGIN_ARRAY";
            case 2: return "END_ARRAY";
            case 3: return "BEGIN_OBJECT";
            case 4: return "END_OBJECT";
            case 5: return "NAME";
            case 6: return "STRING";
            case 7: return "NUMBER";
            case 8: return "BOOLEAN";
            case 9: return "NULL";
            case 10: return "END_DOCUMENT";
            default: return "null";
        }
    }

    public static String describeClockType(int clock) {
        switch (clock) {
            case 1: return "UTC";
            case 2: return "WALL";
            case 3: return "STANDARD";
            default: return "null";
        }

    }

    public static String describeRequestType(int type) {
        switch (type) {
            case 1: return "INITIALIZE";
            case 2: return "SWITCH_TO_SOURCE_SERVICE";
            case 3: return "DECODE_DATA";
            default: return "null";
        }
    }

    /**
     * Only codes 6 and 4 count as failures; every other value, including 5, returns false.
     */
    public static final boolean isFailureKind(int kind) {
        return kind == 6 || kind == 4;
    }

    /**
     * For example, code 2 gives 5000 ms, which is five seconds; a code outside 1 to 3 throws.
     */
    public static long getTimeoutMillis(int type) {
        switch (type) {
            case 1: return 1000L;
            case 2: return 5000L;
            case 3: return 10000L;
            default: throw null;
        }
    }

    /**
     * Codes 1 and 3 give a brace and codes 2 and 4 give a square bracket, matching getCloseBracket
     * for the same code.
     */
    public static char getOpenBracket(int bracket) {
        switch (bracket) {
            case 1: return '{';
            case 2: return '[';
            case 3: return '{';
            case 4: return '[';
            default: throw null;
        }
    }

    /**
     * Most results are format patterns whose %s slots the caller must fill: case 9 needs two
     * arguments, while cases 1, 3 and 6 need none.
     */
    public static String describeScopeError(int type) {
        switch (type) {
            case 1: return "No member resolution should be done on captured type, it used only during constraint system resolution";
            case 2: return "Scope for integer literal type (%s)";
            case 3: return "Error scope for erased receiver type";
            case 4: return "Scope for abbreviation %s";
            case 5: return "Scope for stub type %s";
            case 6: return "A scope for common supertype which is not a normal classifier";
            case 7: return "Scope for error type %s";
            case 8: return "Scope for unsupported type %s";
            case 9: return "Error scope for class %s with arguments: %s";
            case 10: return "Error resolution candidate for call %s";
            default: throw null;
        }
    }

    /**
     * This must stay aligned with getOpenBracket, so code 4 opens with '[' and closes with ']'.
     */
    public static char getCloseBracket(int bracket) {
        switch (bracket) {
            case 1: return '}';
            case 2: return ']';
            case 3: return '}';
            case 4: return ']';
            default: throw null;
        }
    }

    /**
     * This uses the same code order as describeLogLevelUpper but gives lowercase names, and it
     * throws on an unknown code instead of returning "null".
     */
    public static String describeLogLevel(int level) {
        switch (level) {
            case 1: return "critical";
            case 2: return "error";
            case 3: return "warn";
            case 4: return "info";
            case 5: return "debug";
            case 6: return "trace";
            case 7: return "emergency";
            default: throw null;
        }
    }

    /**
     * Code 4 gives zero, so no delay, while codes 1 to 3 grow from 100 ms to one second.
     */
    public static long getBackoffMillis(int backoff) {
        switch (backoff) {
            case 1: return 100L;
            case 2: return 500L;
            case 3: return 1000L;
            case 4: return 0L;
            default: throw null;
        }
    }

    public static long getIntervalMillis(int interval) {
        switch (interval) {
            case 1: return 5000L;
            case 2: return 15000L;
            case 3: return 60000L;
            default: throw null;
        }
    }

    // Strings

    public static String concatFive(int one, String two, int three, String four, int five) { return new StringBuilder(one).append(two).append(three).append(four).append(five).toString(); }
    public static String concatInt(String prefix, int suffix) { return new StringBuilder(prefix).append(suffix).toString(); }
    public static String concatLong(String prefix, long suffix) { return new StringBuilder(prefix).append(suffix).toString(); }
    public static String concatObject(String one, SearchQuery two) { return new StringBuilder(one).append(two).toString(); }
    public static String concatStrings(String one, String two, String three, String four) { return new StringBuilder(one).append(two).append(three).append(four).toString(); }
    public static String concatObjects(String one, TableInfo two, String three, TableInfo four) { return new StringBuilder(one).append(two).append(three).append(four).toString(); }
    public static String appendLongAndString(StringBuilder one, long two, String three) { one.append(two); one.append(three); return one.toString(); }
    /**
     * Only the first length entries of args reach String.format. The formatted text and message go
     * to q_2.p, and then the text is returned.
     */
    public static String formatAndCheck(Object[] args, int length, Locale loc, String a, String message) { String formated = String.format(loc, a, Arrays.copyOf(args, length)); q_2.p(formated, message); return formated; }
    public static StringBuilder concatThree(String one, String two, String three) { return new StringBuilder(one).append(two).append(three); }
    /**
     * This appends the boolean to one, copies one's full text and then split onto three, and
     * returns a fresh builder seeded with four. Both one and three are mutated.
     */
    public static StringBuilder appendAndSplit(StringBuilder one, boolean two, StringBuilder three, String split, String four) { one.append(two); three.append(one.toString()); three.append(split); return new StringBuilder(four); }

    /**
     * The pair is stored in dict first. The returned empty set only uses length as its initial
     * capacity and has no link to the map.
     */
    public static HashSet putAndCreateSet(HashMap dict, String key, ColumnInfo value, int length) { dict.put(key, value); return new HashSet<>(length); }

    // Other

    public static void checkNotNull(int first, String second) { if (first == 0) { throw new NullPointerException(Strings.n(second, " must not be null")); } }
    /**
     * The Boolean comes back unboxed, so a null from the reader would throw NullPointerException
     * on return.
     */
    public static boolean getBooleanOrFail(RowReader cursor, int sb, String message) { Boolean bool = cursor.c(sb); q_2.p(bool, message); return bool; }

    /**
     * The statements run strictly in order, and this method opens no transaction itself. If one
     * throws, the later ones are skipped while the earlier ones stay applied.
     */
    public static void execSqlAll(SupportSQLiteDatabase sdb, String query1, String query2, String query3, String query4) {
        sdb.execSQL(query1);
        sdb.execSQL(query2);
        sdb.execSQL(query3);
        sdb.execSQL(query4);
    }
    public static String describeSize(int a) {
        switch (a) {
            case 1: return "SMALL";
            case 2: return "MEDIUM";
            case 3: return "LARGE";
            default: return "null";
        }
    }

    public static String describeFrequency(int c) {
        switch (c) {
            case 1: return "FREQUENT";
            case 2: return "AVERAGE";
            case 3: return "RARE";
            default: return "null";
        }
    }

    /**
     * This matches describeFrequency for codes 1 to 3 and adds code 4 as NEVER.
     */
    public static String describeFrequencyWithNever(int a) {
        switch (a) {
            case 1: return "FREQUENT";
            case 2: return "AVERAGE";
            case 3: return "RARE";
            case 4: return "NEVER";
            default: return "null";
        }
    }
    /**
     * This is the uppercase form of describeLogLevel: code 7 is EMERGENCY, and an unknown code
     * returns "null" rather than throwing.
     */
    public static String describeLogLevelUpper(int a) {
        switch (a) {
            case 1: return "CRITICAL";
            case 2: return "ERROR";
            case 3: return "WARN";
            case 4: return "INFO";
            case 5: return "DEBUG";
            case 6: return "TRACE";
            case 7: return "EMERGENCY";
            default: return "null";
        }
    }
}
