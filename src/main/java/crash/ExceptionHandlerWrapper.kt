package crash

import android.util.Log

/** Wraps the default uncaught-exception handler: logs the crash, then hands it to the handler it wraps. */
class ExceptionHandlerWrapper(private val wrapped: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("Mocha", "Uncaught exception in thread ${thread.name}", throwable)
        wrapped?.uncaughtException(thread, throwable)
    }
}
