package com.qualeren.sdk.internal.repository.search;

import java.util.Set;

/** The words of a search text: all kept words, the search terms among them (no stopwords), and whether a censored word was dropped. */
public final class SearchTerms {
    public final boolean hasCensoredWords;
    public final Set allWords;
    public final Set terms;

    public SearchTerms(boolean hasCensoredWords, Set allWords, Set terms) {
        this.hasCensoredWords = hasCensoredWords;
        this.allWords = allWords;
        this.terms = terms;
    }
}
