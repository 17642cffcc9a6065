package dk

import androidx.room.RoomDatabase
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

/** App-wide helpers: RxJava's global error handler and the upkeep of the SDK's full-text indexes. */
object ViewUtilsKt {

    /** RxJava's global error handler (RxJavaPlugins); the Application sets it at start. */
    @JvmStatic
    var errorLogger: Consumer<in Throwable>?
        get() = RxJavaPlugins.getErrorHandler()
        set(value) = RxJavaPlugins.setErrorHandler(value)

    /** Rebuilds the full-text index of the given FTS table from its content, after rows were deleted. */
    @JvmStatic
    fun rebuildFtsIndex(database: RoomDatabase, table: String) {
        database.openHelper.writableDatabase.execSQL("INSERT INTO $table($table) VALUES('rebuild')")
    }
}
