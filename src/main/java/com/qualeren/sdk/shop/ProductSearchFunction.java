/*
 * Turns a conversation category into product search results. The query is fixed to the
 * social-commerce product term, type and category on the shop SDK channel, and is narrowed to the
 * single category given. It is expanded through the SDK's search delegate, and the returned list
 * is wrapped in a ProductSearchResult.
 */
package com.qualeren.sdk.shop;

import com.qualeren.sdk.SearchChannel;
import com.qualeren.sdk.internal.repository.search.ProductSearcher;
import com.qualeren.sdk.internal.repository.search.RawSearchQuery;

import functions.Callback1;

import java.util.List;
import java.util.Set;

import lambdas.FunctionBase;

import util.Intrinsics;

public final class ProductSearchFunction extends FunctionBase implements Callback1 {
    public final MochaShopSdk sdk;

    public ProductSearchFunction(MochaShopSdk sdk) {
        super(1);
        this.sdk = sdk;
    }

    @Override
    public final Object invoke(Object conversationCategory1) {
        String conversationCategory = (String) conversationCategory1;
        // A null category fails here with a null-parameter exception, before any search is made.
        Intrinsics.checkNotNullParameter(conversationCategory, "conversationCategory");
        // The delegate is read from the sdk on each call, not held in this object.
        ProductSearcher searcher = this.sdk.searchDelegate;
        Set productTypes = com.bumptech.glide.d_2.z0("_social_commerce_product");
        Set categories = com.bumptech.glide.d_2.z0("_social_commerce_product");
        SearchChannel.Companion.getClass();
        SearchChannel channel = SearchChannel.shopSdkChannel;
        // Only the one category passed in is sent; the term, product types and categories stay the
        // same on every call.
        Set conversationCategories = com.bumptech.glide.d_2.z0(conversationCategory);
        List results = searcher.expand(new RawSearchQuery("_social_commerce_product", productTypes, categories, channel, false, true, false, null, conversationCategories, 208));
        return new ProductSearchResult(results);
    }
}
