package com.qualeren.sdk.shop;

import java.util.List;

/**
 * Holds the list of products found by one shop search.
 */
public final class ProductSearchResult {
    public final List products;

    public ProductSearchResult(List products) {
        this.products = products;
    }

    /** The products as the SDK's public result; null when the search found nothing to report. */
    public final com.qualeren.sdk.ProductResults getProductResults() {
        return products == null ? null : new com.qualeren.sdk.ProductResults(products);
    }
}
