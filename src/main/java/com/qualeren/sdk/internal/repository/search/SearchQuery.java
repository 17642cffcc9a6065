/*
 * Holds one parsed search: the raw text, the words kept after censoring, the terms that
 * SearchQueryBuilder takes from those words after removing stopwords, and whether any censored
 * word was seen. Two queries are equal only when all four fields are equal, compared in that
 * order.
 */
package com.qualeren.sdk.internal.repository.search;

import java.util.Set;

public final class SearchQuery {
  public final String text;

  public final Set allWords;

  public final Set terms;

  public final boolean hasCensoredWords;

  public SearchQuery(String text, Set allWords, Set terms, boolean hasCensoredWords) {
    wi.q_2.q(text, "text");
    wi.q_2.q(allWords, "allWords");
    wi.q_2.q(terms, "terms");
    this.text = text;
    this.allWords = allWords;
    this.terms = terms;
    this.hasCensoredWords = hasCensoredWords;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SearchQuery)) {
      return false;
    } else {
      SearchQuery query = (SearchQuery) other;
      if (!wi.q_2.d(this.text, query.text)) {
        return false;
      } else if (!wi.q_2.d(this.allWords, query.allWords)) {
        return false;
      } else if (!wi.q_2.d(this.terms, query.terms)) {
        return false;
      } else {
        return this.hasCensoredWords == query.hasCensoredWords;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Combines the four fields with multiplier 31, counting the flag as 1 or 0, so it agrees with
    // equals. For example, text hash 2, allWords hash 3, terms hash 5 and a true flag give
    // ((2*31+3)*31+5)*31+1 = 62621. Int overflow wraps silently.
    return ((this.text.hashCode() * 31 + this.allWords.hashCode()) * 31 + this.terms.hashCode())
        * 31
        + (this.hasCensoredWords ? 1 : 0);
  }

  @Override
  public final String toString() {
    return "SearchQuery(text="
        + this.text
        + ", allWords="
        + this.allWords
        + ", terms="
        + this.terms
        + ", hasCensoredWords="
        + this.hasCensoredWords
        + ")";
  }
}
