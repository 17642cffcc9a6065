/*
 * Value object pairing two sets, allWords and terms, with a hasCensoredWords flag. Equality,
 * hashing and toString all use these three fields, but the constructor takes the flag first.
 */
package com.qualeren.sdk.internal.repository.search;

import checks.NullChecks;

import java.util.Set;

public final class SearchResult2 {
    public final Set allWords;
    public final Set terms;
    public final boolean hasCensoredWords;

    public SearchResult2(boolean hasCensoredWords, Set allWords, Set terms) {
        this.allWords = allWords;
        this.terms = terms;
        this.hasCensoredWords = hasCensoredWords;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchResult2)) {
            return false;
        }
        SearchResult2 other = (SearchResult2) o;
        if (!NullChecks.areEqual(allWords, other.allWords)) {
            return false;
        }
        if (!NullChecks.areEqual(terms, other.terms)) {
            return false;
        }
        return hasCensoredWords == other.hasCensoredWords;
    }

    @Override
    public final int hashCode() {
        // Hashes combine as (allWords * 31 + terms) * 31 + flag. With hashes 2 and 3 and the flag
        // set, that gives (62 + 3) * 31 + 1 = 2016.
        int result = allWords.hashCode() * 31;
        int combined = (terms.hashCode() + result) * 31;
        return combined + (hasCensoredWords ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Result(allWords=" + allWords + ", terms=" + terms + ", hasCensoredWords=" + hasCensoredWords + ")";
    }
}
