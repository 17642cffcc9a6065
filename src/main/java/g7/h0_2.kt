package g7

import android.database.Cursor
import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import dbutil.DbQueries
import java.util.concurrent.Callable
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A merged grab-bag under an obfuscated name; here only its library members: DBUtil.query, CoroutinesRoom.execute, LiveData.asFlow. */
open class h0_2 {
    companion object {
        /** DBUtil.query(db, query, maybeCopy). */
        @JvmStatic
        fun A0(database: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
            DbQueries.query(database, query, maybeCopy)

        /** InputStream.copyTo(out): copies the whole stream, returns the byte count. */
        @JvmStatic
        fun x(input: java.io.InputStream, output: java.io.OutputStream): Long = input.copyTo(output)

        /** Long.coerceIn(min, max). */
        @JvmStatic
        fun q(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

        /** CoroutinesRoom.execute(db, inTransaction = false, signal, callable). */
        @JvmStatic
        suspend fun <R> S(database: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
            CoroutinesRoom.execute(database, false, signal, callable)

        /** CoroutinesRoom.execute(db, inTransaction = true, callable). */
        @JvmStatic
        suspend fun <R> T(database: RoomDatabase, callable: Callable<R>): R =
            CoroutinesRoom.execute(database, true, callable)

        /**
         * LiveData.asFlow(), written out as lifecycle-livedata-ktx does it: the build unpacks AAR classes without
         * their META-INF, so Kotlin sees none of the AAR's top-level functions.
         */
        @OptIn(DelicateCoroutinesApi::class)
        @JvmStatic
        fun <T> g(liveData: LiveData<T>): Flow<T> = callbackFlow {
            val observer = Observer<T> { trySend(it) }
            withContext(Dispatchers.Main.immediate) { liveData.observeForever(observer) }
            awaitClose { GlobalScope.launch(Dispatchers.Main.immediate) { liveData.removeObserver(observer) } }
        }.conflate()

        /** Channel(capacity): a channel whose sends wait for room only past that capacity; the other arguments are the defaults. */
        @JvmStatic
        fun c(capacity: Int, onBufferOverflow: Any?, mask: Int): om.l_2 = om.l_2(kotlinx.coroutines.channels.Channel(capacity))
    }
}
