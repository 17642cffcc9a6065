/*
 * Forwards each ad data source load state to a SearchStateCollector.
 */
package com.qualeren.sdk.search.internal

suspend fun suggestionCollector(instance: SearchStateHolder) {
    instance.admobAdDataSource.loadState.collect(SearchStateCollector(instance, 0))
}
