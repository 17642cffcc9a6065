package jn;

import androidx.room.AmbiguousColumnResolver;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** A merged helper under its obfuscated name: e is kotlinx.coroutines' Job.Key, K is Room's AmbiguousColumnResolver.resolve. */
public final class o_2 {
    public static final CoroutineContext.Key<Job> e = Job.Key;

    private o_2() {
    }

    public static int[][] K(String[] resultColumns, String[][] mappings) {
        return AmbiguousColumnResolver.resolve(resultColumns, mappings);
    }
}
