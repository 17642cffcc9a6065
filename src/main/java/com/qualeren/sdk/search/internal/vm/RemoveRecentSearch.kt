/*
 * Saves the given entry to the recent searches repository through addRecent when invoked.
 */
package com.qualeren.sdk.search.internal.vm

import com.qualeren.sdk.search.internal.recents.RecentsRepository

internal class RemoveRecentSearch(val viewModel: SearchViewModel, val entry: String) :
    suspend () -> Unit {
    override suspend fun invoke() {
        (viewModel.recentSearchStorage as RecentsRepository).addRecent(entry)
    }
}
