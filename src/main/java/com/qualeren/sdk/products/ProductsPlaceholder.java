/*
 * Empty final class with only a no-argument constructor and no state.
 */
package com.qualeren.sdk.products;

public final class ProductsPlaceholder {
   public ProductsPlaceholder() {
   }
}
