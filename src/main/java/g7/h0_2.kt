package g7

import android.database.Cursor
import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import dbutil.DbQueries
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** A merged grab-bag under an obfuscated name; here only its library members: DBUtil.query, CoroutinesRoom.execute, LiveData.asFlow. */
open class h0_2 {
    companion object {
        /** DBUtil.query(db, query, maybeCopy). */
        @JvmStatic
        fun A0(database: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
            DbQueries.query(database, query, maybeCopy)

        /** CoroutinesRoom.execute(db, inTransaction = false, signal, callable). */
        @JvmStatic
        suspend fun <R> S(database: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
            CoroutinesRoom.execute(database, false, signal, callable)

        /** CoroutinesRoom.execute(db, inTransaction = true, callable). */
        @JvmStatic
        suspend fun <R> T(database: RoomDatabase, callable: Callable<R>): R =
            CoroutinesRoom.execute(database, true, callable)

        /** LiveData.asFlow(). */
        @JvmStatic
        fun <T> g(liveData: LiveData<T>): Flow<T> = liveData.asFlow()
    }
}
