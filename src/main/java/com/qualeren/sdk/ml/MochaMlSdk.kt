/*
 * Process-wide entry point to the ML features: initialize must run first, wiring the error tracker
 * and injector and copying models from the injector's component into a ModelHolder. Each nested
 * facade checks the initialized flag and throws MochaMlSdkException if it is unset. Some facades
 * also refuse calls from the main thread.
 */
package com.qualeren.sdk.ml

import android.content.Context
import android.os.Looper
import androidx.annotation.Keep
import com.qualeren.sdk.ml.internal.ModelHolder
import com.qualeren.sdk.ml.internal.nextWordPrediction.NextWord
import app.telemetry.w_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import mlsdk.MlSdkInjector

@Keep
object MochaMlSdk {

    private var initialized = false

    private lateinit var sdk: ModelHolder

    /**
     * Read only inside initialize, so it must be assigned before that call to take effect.
     */
    var interceptors: List<w_2> =
        emptyList()

    fun initialize(
        context: Context,
        database: MlSdkDatabase,
        trackError: (Throwable) -> Unit
    ) {
        // Repeat calls change nothing, so arguments and interceptors passed to later calls are
        // ignored.
        if (initialized) return

        Logger.d()
        MlSdkInjector.errorTracker = trackError
        sdk = ModelHolder()

        MlSdkInjector.init(
                context = context,
                customInterceptors = interceptors,
                mlSdkDatabase = database
        )
        val component = MlSdkInjector.modelComponent

        if (component != null) {
            sdk.brTensorFlowModel = component.provideTensorFlowModel.get()
            component.provideViterbi.get()
            component.provideBandit.get()
            sdk.nextWordPrediction = component.provideNextWordPrediction.get()
        }

        // Set only after every step succeeded, so an exception above leaves the SDK uninitialized
        // and a later call tries again.
        initialized = true
    }

    private fun performInitCheck() {
        if (!initialized)
            throw MochaMlSdkException("Mocha ML SDK was not initialized.")
    }

    @Throws(MochaMlSdkException::class)
    private fun assertBackgroundThread() {
        if (isMainThread) {
            throw MochaMlSdkException("Must not be invoked from the main thread.")
        }
    }

    /**
     * A thread without a Looper gets null here, which counts as not the main thread.
     */
    private val isMainThread
        get() = Looper.myLooper() == Looper.getMainLooper()

    @Keep
    object EnglishBrandFinder {

        fun identifyBrand(text: String): List<String>? {
            performInitCheck()
            // Labels that are not Strings are dropped; a null result from the model stays null.
            return sdk.brTensorFlowModel.detectLabels(text)?.filterIsInstance<String>()
        }
    }

    @Keep
    object TextTrendsAnalyzer {

        @Throws(MochaMlSdkException::class)
        fun detectTrendingCategory(keyboardInput: String): String? {
            // The thread check runs first, so a main-thread call fails with that error even before
            // initialization.
            assertBackgroundThread()
            performInitCheck()
            return null
        }

        @Throws(MochaMlSdkException::class)
        fun provideFeedbackOnLastCategory(positive: Boolean) {
            assertBackgroundThread()
            performInitCheck()
        }
    }

    @Keep
    object NextWordPrediction {

        suspend fun predict(text: String?): List<NextWord> {
            performInitCheck()
            // The holder is read on the caller's thread; only the prediction itself runs on
            // Dispatchers.Default.
            val nextWordPrediction = sdk.nextWordPrediction
            return withContext(Dispatchers.Default) {
                nextWordPrediction.predict(text)
            }
        }
    }

    @Keep
    object ContextEngine {

        fun changeSession(
            sessionName: String,
            enabled: Boolean
        ) {
        }

        @Throws(MochaMlSdkException::class)
        fun updateContext(
            keyboardInputs: List<String>,
            clickstreamInputs: List<String>,
            brandIndicesSelected: List<Int>? = null,
            localDateTime: String? = null,
            contextTimeWindow: Long? = null
        ): List<RecommendedBrand> {
            assertBackgroundThread()
            performInitCheck()

            return emptyList()
        }
    }
}
