package com.qualeren.sdk.search.internal.vm

import com.qualeren.sdk.Brand
import com.qualeren.sdk.search.internal.recents.RecentsRepository

internal class BrandClickAction(
    val brand: Brand,
    val viewModel: SearchViewModel,
    val position: Int,
    val items: kotlin.collections.Collection<Brand>
) :
    suspend () -> Unit {
    /**
     * Recents are updated before routing, so the brand is stored even if the router throws.
     */
    override suspend fun invoke() {
        // Brands without a short name are routed but never stored as recents.
        brand.shortName?.let {
            // Add the brand to the recent searches list
            (viewModel.recentSearchStorage as RecentsRepository).addRecent(it)
        }
        // Pass the click on to the brand router
        viewModel.serviceLocator.routers.brandRouter
            .onBrandClick(brand, position, items)
    }
}
