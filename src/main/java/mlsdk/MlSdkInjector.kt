package mlsdk

import android.content.Context
import app.telemetry.w_2
import com.qualeren.sdk.internal.framework.database.KeyboardMarker
import com.qualeren.sdk.internal.framework.database.ProviderDispatcher
import com.qualeren.sdk.ml.MlSdkDatabase
import com.qualeren.sdk.ml.internal.bandit.BanditEngine
import com.qualeren.sdk.ml.internal.di.module.ComponentProvider
import com.qualeren.sdk.ml.internal.di.module.CoreModule
import com.qualeren.sdk.ml.internal.di.module.MlComponent
import com.qualeren.sdk.ml.internal.framework.cache.ZipExtractor
import com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences
import com.qualeren.sdk.ml.internal.nextWordPrediction.NextWordPredictionModel
import com.qualeren.sdk.ml.internal.tfmodel.TensorFlowModel
import com.qualeren.sdk.ml.internal.viterbi.TrendsViterbiModel
import errors.ErrorReporter
import functions.Callback1

/**
 * The ML SDK's injector: the error tracker that its parts report to, and the components built at init from the
 * context, the download interceptors and the database.
 */
object MlSdkInjector {

    var errorTracker: ((Throwable) -> Unit)? = null
        set(value) {
            field = value
            ErrorReporter.trackError = value?.let { track ->
                object : Callback1 {
                    override fun invoke(p1: Any?): Any? {
                        track(p1 as Throwable)
                        return Unit
                    }
                }
            }
        }

    /** The download side: network client and file downloads, which use the custom interceptors. */
    var coreModule: CoreModule? = null

    var modelComponent: ModelComponent? = null

    /** What the model-file download workers read: the version preferences and the file downloader. */
    var component: DownloadComponent? = null

    fun init(context: Context, customInterceptors: List<w_2>, mlSdkDatabase: MlSdkDatabase) {
        val preferences = ProviderDispatcher(KeyboardMarker(context), 4).provide() as VersionPreferences
        coreModule = CoreModule(context, customInterceptors, preferences)
        component = DownloadComponent(coreModule!!)
        modelComponent = ModelComponent(MlComponent(context, mlSdkDatabase, preferences))
    }

    /** The download side's providers, from the core module's own lazy values. */
    class DownloadComponent(module: CoreModule) {
        val preferencesProvider: ij.a_2<VersionPreferences> = ij.a_2 { module.preferences }
        val fileDownloaderProvider: ij.a_2<ZipExtractor> = ij.a_2 { module.databaseProvider.value as ZipExtractor }
    }

    /** One instance of each model, made on first use. */
    class ModelComponent(module: MlComponent) {
        val provideTensorFlowModel: ij.a_2<TensorFlowModel> = ii.b_2.b(ComponentProvider(module, 0) as ij.a_2<TensorFlowModel>)
        val provideBandit: ij.a_2<BanditEngine> = ii.b_2.b(ComponentProvider(module, 1) as ij.a_2<BanditEngine>)
        val provideNextWordPrediction: ij.a_2<NextWordPredictionModel> =
            ii.b_2.b(ComponentProvider(module, 2) as ij.a_2<NextWordPredictionModel>)
        val provideViterbi: ij.a_2<TrendsViterbiModel> = ii.b_2.b(ComponentProvider(module, 3) as ij.a_2<TrendsViterbiModel>)
    }
}
