/*
 * Holds one raw search request as an immutable value: the query text, its word and term sets, the
 * channel, three flags choosing whether brands, products and suggestions are searched, and an
 * optional vibe type and category set. The constructor fills defaults from a bit mask, and equals,
 * hashCode and toString all cover the same nine fields, so two queries built from equal arguments
 * compare and hash equal.
 */
package com.qualeren.sdk.internal.repository.search;

import com.qualeren.sdk.SearchChannel;
import com.qualeren.sdk.Vibe;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class RawSearchQuery {
    public final boolean searchBrands;
    public final SearchChannel searchChannel;
    public final Set<String> searchCategories;
    public final boolean searchProducts;
    public final boolean searchSuggestions;
    /**
     * May be null, either when passed as null or when bit 0x80 of defaults is set; hashCode counts
     * null as 0.
     */
    public final Vibe.Type searchVibe;
    public final Set<String> terms;
    public final String text;
    public final Set<String> allWords;

    // Each set bit in defaults replaces the matching optional argument with its default value.
    public RawSearchQuery(String text, Set<String> allWords, Set<String> terms, SearchChannel searchChannel, boolean searchBrands, boolean searchProducts, boolean searchSuggestions, Vibe.Type searchVibe, Set<String> searchCategories, int defaults) {
        // These four are the only arguments checked, so a null here throws NullPointerException
        // naming the parameter before any field is assigned.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(allWords, "allWords");
        Intrinsics.checkNotNullParameter(terms, "terms");
        Intrinsics.checkNotNullParameter(searchChannel, "searchChannel");
        // Only bits 0x10 to 0x100 are read; for example defaults 0x30 forces searchBrands and
        // searchProducts to false while the remaining arguments are kept as passed.
        if ((defaults & 0x10) != 0) {
            searchBrands = false;
        }
        if ((defaults & 0x20) != 0) {
            searchProducts = false;
        }
        if ((defaults & 0x40) != 0) {
            searchSuggestions = false;
        }
        if ((defaults & 0x80) != 0) {
            searchVibe = null;
        }
        if ((defaults & 0x100) != 0) {
            searchCategories = null;
        }
        this.text = text;
        this.allWords = allWords;
        this.terms = terms;
        this.searchChannel = searchChannel;
        this.searchBrands = searchBrands;
        this.searchProducts = searchProducts;
        this.searchSuggestions = searchSuggestions;
        this.searchVibe = searchVibe;
        this.searchCategories = searchCategories;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RawSearchQuery)) {
            return false;
        }
        RawSearchQuery rawSearchQuery = (RawSearchQuery) object;
        // searchVibe is compared with != rather than areEqual, while the other object fields go
        // through areEqual, which also treats two nulls as equal.
        if (!Intrinsics.areEqual(this.text, rawSearchQuery.text) || !Intrinsics.areEqual(this.allWords, rawSearchQuery.allWords) || !Intrinsics.areEqual(this.terms, rawSearchQuery.terms) || !Intrinsics.areEqual(this.searchChannel, rawSearchQuery.searchChannel) || this.searchBrands != rawSearchQuery.searchBrands || this.searchProducts != rawSearchQuery.searchProducts || this.searchSuggestions != rawSearchQuery.searchSuggestions || this.searchVibe != rawSearchQuery.searchVibe || !Intrinsics.areEqual(this.searchCategories, rawSearchQuery.searchCategories)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are folded in equals order, multiplying the running total by 31 after each, and a
        // true flag adds 1 and false adds 0.
        int result = this.text.hashCode() * 31;
        result = (this.allWords.hashCode() + result) * 31;
        result = (this.terms.hashCode() + result) * 31;
        result = (this.searchChannel.hashCode() + result) * 31;
        result = (result + (this.searchBrands ? 1 : 0)) * 31;
        result = (result + (this.searchProducts ? 1 : 0)) * 31;
        result = (result + (this.searchSuggestions ? 1 : 0)) * 31;
        result = (result + (this.searchVibe == null ? 0 : this.searchVibe.hashCode())) * 31;
        return result + (this.searchCategories != null ? this.searchCategories.hashCode() : 0);
    }

    public String toString() {
        return "RawSearchQuery(text=" + this.text + ", allWords=" + this.allWords + ", terms=" + this.terms + ", searchChannel=" + this.searchChannel + ", searchBrands=" + this.searchBrands + ", searchProducts=" + this.searchProducts + ", searchSuggestions=" + this.searchSuggestions + ", searchVibe=" + this.searchVibe + ", searchCategories=" + this.searchCategories + ')';
    }
}
