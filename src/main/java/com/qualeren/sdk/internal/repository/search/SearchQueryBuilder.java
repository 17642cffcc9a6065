/*
 * Turns a raw search string into a SearchQuery of word sets, using two sources from
 * SearchDependencies2: the database's filter_words table for censored words and a StopwordsLoader
 * for the device language. Words are split on SdkUtilsKt.wordSeparator, normalized and checked one
 * by one against filter_words. The words that survive are then checked for stopwords, so the terms
 * set is always a subset of allWords. The StopwordsLoader's language and cached list are changed
 * during a build, so that state carries over between calls.
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

import com.qualeren.sdk.internal.SdkUtilsKt;
import com.qualeren.sdk.internal.framework.data.StopwordsLoader;
import com.qualeren.sdk.internal.framework.database.TaggedHolder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;

public final class SearchQueryBuilder {
  /**
   * Supplies both the token DAO for filter-word lookups and the stopwords loader used by every
   * query built here.
   */
  public final SearchDependencies2 searchTermsAdapter;

  public SearchQueryBuilder(SearchDependencies2 searchTermsAdapter) {
    wi.q_2.q(searchTermsAdapter, "searchTermsAdapter");
    this.searchTermsAdapter = searchTermsAdapter;
  }

  /**
   * Builds a search query from the given search text. Blank text, text without any letter and text
   * containing '@' give a query without words. Otherwise the text is split into normalized words;
   * censored words are flagged and left out, and stopwords are left out of the terms.
   */
  public final SearchQuery buildQuery(String text) {
    wi.q_2.q(text, "text");
    boolean blank = km.n_2.v1(text);
    kj.t_2 empty = kj.t_2.b;
    if (!blank) {
      char[] chars = text.toCharArray();
      wi.q_2.p(chars, "this as java.lang.String).toCharArray()");
      boolean hasLetter = false;
      for (char ch : chars) {
        if (Character.isAlphabetic(ch)) {
          hasLetter = true;
          break;
        }
      }

      if (hasLetter) {
        char[] chars1 = text.toCharArray();
        wi.q_2.p(chars1, "this as java.lang.String).toCharArray()");
        boolean hasAt = false;
        for (char ch : chars1) {
          if (ch == '@') {
            hasAt = true;
            break;
          }
        }

        if (!hasAt) {
          SearchDependencies2 adapter = this.searchTermsAdapter;
          adapter.getClass();
          SearchTerms searchTerms;
          if (text.length() == 0) {
            searchTerms = new SearchTerms(false, empty, empty);
          } else {
            TaggedHolder filterWords = adapter.databaseProxy.getDatabase().getTokenDao();
            km.h_2 separator = SdkUtilsKt.wordSeparator;
            separator.getClass();
            km.n_2.H1(0);
            Matcher matcher = separator.b.matcher(text);
            List words;
            // With no separator match, the whole text is the only word. Otherwise parts are cut
            // between matches and the tail after the last match is added, so adjacent matches or a
            // trailing separator give empty parts. For example, if the separator matches the final
            // space of "a ", the parts are "a" and "".
            if (!matcher.find()) {
              words = s.a_2.g0(text.toString());
            } else {
              ArrayList parts = new ArrayList<>(10);
              int start = 0;
              do {
                parts.add(text.subSequence(start, matcher.start()).toString());
                start = matcher.end();
              } while (matcher.find());
              parts.add(text.subSequence(start, text.length()).toString());
              words = parts;
            }

            // Normalization happens before the database lookup, so filter_words is matched against
            // normalized forms, not the raw input.
            ArrayList normalized = new ArrayList<>(kj.m_2.I0(words, 10));
            for (String word : (Iterable<String>) words) {
              normalized.add(SdkUtilsKt.normalize(word));
            }

            // Keeps the non-blank words that are not filter words
            ArrayList allWords = new ArrayList<>();
            boolean hasCensoredWords = false;
            for (Object item : normalized) {
              String word = (String) item;
              filterWords.getClass();
              // One COUNT query runs per word, and a count above zero marks the word censored. The
              // cursor is closed and the statement released in finally, even when reading fails.
              t1.l0_2 query = t1.l0_2.e(1, "SELECT COUNT() FROM filter_words WHERE name = ?");
              if (word == null) {
                query.bindNull(1);
              } else {
                query.bindString(1, word);
              }
              ((t1.i0_2) filterWords.first).b();
              Cursor cursor = g7.h0_2.A0((t1.i0_2) filterWords.first, query, false);
              int count;
              try {
                count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
              } finally {
                cursor.close();
                query.release();
              }
              // The censored flag is set before the blank test, so a blank word found in
              // filter_words still sets hasCensoredWords although it is never kept.
              boolean censored = count > 0;
              if (censored) {
                hasCensoredWords = true;
              }
              if (!km.n_2.v1(word) && !censored) {
                allWords.add(item);
              }
            }

            // Keeps the words that are not stopwords of the current language
            ArrayList terms = new ArrayList<>();
            for (Object item : allWords) {
              String word = (String) item;
              StopwordsLoader stopwordsLoader = adapter.stopWords;
              stopwordsLoader.getClass();
              wi.q_2.q(word, "word");
              // The language is read again for every word, so a locale change partway through
              // switches lists. The loader records the language it loaded, so later words in the
              // same language do not reload.
              String language = SdkUtilsKt.defaultLocale().getLanguage();
              selectLanguage:
              {
                // A new list is loaded only when the locale's language differs from the loaded one
                // and a matching stopwords-<language>.txt asset is listed. Otherwise any cached
                // list is kept, even one for another language, and only an empty cache falls back
                // to English. Example: the cache holds French and the locale is German with no
                // German asset, so French stopwords are applied.
                if (!wi.q_2.d(language, stopwordsLoader.language)) {
                  String[] assetNames = stopwordsLoader.availableLanguages;
                  boolean available;
                  if (assetNames != null) {
                    wi.q_2.n(language);
                    available = jm.n_2.w0(assetNames, "stopwords-" + language + ".txt");
                  } else {
                    available = false;
                  }
                  if (available) {
                    wi.q_2.n(language);
                    stopwordsLoader.language = language;
                    stopwordsLoader.cachedStopwords = stopwordsLoader.loadStopwords(language);
                    break selectLanguage;
                  }
                }
                if (stopwordsLoader.cachedStopwords == null) {
                  stopwordsLoader.language = "en";
                  stopwordsLoader.cachedStopwords = stopwordsLoader.loadStopwords("en");
                }
              }
              Set stopwords = stopwordsLoader.cachedStopwords;
              // When loading produced no list, no word is dropped as a stopword.
              if (stopwords == null || !stopwords.contains(word)) {
                terms.add(item);
              }
            }

            // Converting to sets collapses repeated words, so "the cat the" keeps a single "the"
            // in allWords.
            Set allWordSet = kj.p_2.D1(allWords);
            Set termSet = kj.p_2.D1(terms);
            searchTerms = new SearchTerms(hasCensoredWords, allWordSet, termSet);
          }

          return new SearchQuery(
              text, searchTerms.allWords, searchTerms.terms, searchTerms.hasCensoredWords);
        }
      }
    }

    // Shared exit for the three early cases. The censored flag is false here because no database
    // lookup was made.
    return new SearchQuery(text, empty, empty, false);
  }
}
