/*
 * Its shape fits a flow builder block: each call loads the recents once and emits them as one
 * list, which is empty when none are stored.
 */
package com.qualeren.sdk.search.internal.vm

import com.qualeren.sdk.search.internal.recents.RecentsRepository
import kotlinx.coroutines.flow.FlowCollector

// Emits the stored recent searches to the collector
internal class OnSubmitPressedCollector(val viewModel: SearchViewModel) :
    suspend (FlowCollector<List<String>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<String>>) =
        collector.emit((viewModel.recentSearchStorage as RecentsRepository).loadRecents())
}
