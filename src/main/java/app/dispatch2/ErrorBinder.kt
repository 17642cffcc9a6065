package app.dispatch2

import com.qualeren.sdk.internal.framework.database.RegionBuilder
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * DataStore's SingleProcessDataStore as its data flow (StateInitCollector) reaches it: the state flow that flow reads
 * (no read yet at first) and the actor its read requests go to.
 */
abstract class ErrorBinder : DataStoreHolder() {
    @JvmField val stateFlow = MutableStateFlow<ViewsHandlerImpl>(SearchTableSpec)
    lateinit var actor: RegionBuilder
}
