package com.qualeren.sdk.search.internal.vm

import com.qualeren.sdk.Product
import com.qualeren.sdk.search.internal.recents.RecentsRepository

internal class ProductClickAction(
    val product: Product,
    val viewModel: SearchViewModel,
    val position: Int
) : suspend () -> Unit {
    /**
     * Products without a short name still reach the router; only the recents list is skipped.
     */
    override suspend fun invoke() {
        product.shortName?.let {
            // Add the product to the recent searches list
            (viewModel.recentSearchStorage as RecentsRepository).addRecent(it)
        }
        // Pass the click on to the product router
        viewModel.serviceLocator.routers.productRouter
            .onProductClick(product, position)
    }
}
