/*
 * Wraps the product list from a shop search; the list is stored as given.
 */
package com.qualeren.sdk.shop;

import java.util.List;

public final class ProductSearchResult {
    public final List products;

    public ProductSearchResult(List products) {
        this.products = products;
    }
}
