/*
 * Runs one next-word prediction for a NextWordPredictionModel and returns a list of NextWord
 * values, which is empty when nothing qualifies. It deinitializes the model if it is initialized,
 * then calls initialize when it is not, and tokenizes the input. It runs the network only when at
 * least two of the first five tokens count. The output vector becomes at most five words:
 * probability above 0.01, a known vocabulary entry, not in WordLists.suffixTokens, and upper-cased
 * when in WordLists.capitalizedTokens. predict calls invokeSuspend directly, so the work happens
 * on the calling thread.
 */
package com.qualeren.sdk.ml.internal.nextWordPrediction;

import app.norrovia.DynamicHolder;

import com.bumptech.glide.SetFactory;

import com.qualeren.sdk.internal.repository.search.SearchStateLambda;
import com.qualeren.sdk.ml.internal.nextWordPrediction.framework.NextWordTokenizer;
import com.qualeren.sdk.ml.internal.nextWordPrediction.framework.WordLists;

import java.util.Objects;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import core.Pair2;
import core.TooltipUiState;

import collections.CollectionSorts;
import collections.CollectionUtils2;
import collections.EmptyList;

import logging.Logger;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import suspending.SuspendLambda;

import functions.Function2;

import app.sort.SortOrderComparator;

public final class PredictNextWordsContinuation extends SuspendLambda implements Function2 {
    public final NextWordPredictionModel model;
    public final String input;

    public PredictNextWordsContinuation(NextWordPredictionModel model, String input, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.input = input;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        // Builds a fresh instance bound to the given completion, keeping the same model and input.
        return new PredictNextWordsContinuation(model, input, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates the instance for the scope and continuation and runs its body at once.
        return ((PredictNextWordsContinuation) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(TooltipUiState.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SetFactory.throwOnFailure(result);
        NextWordPredictionModel model = this.model;
        if (model.initialized) {
            model.deinitialize(SearchStateLambda.DEINIT_CALLBACK);
        }
        // Initialize the model if that wasn't done already
        boolean ready = !model.initialized ? model.initialize(SearchStateLambda.INIT_CALLBACK) : true;
        Object prediction = EmptyList.INSTANCE;
        if (ready) {
            List suffixTokens = WordLists.suffixTokens;
            NextWordTokenizer tokenizer = model.tokenizer;
            DynamicHolder network = model.network;
            String input = this.input;
            // If either part is null, for instance because the model files were missing when the
            // model was loaded, the result stays the empty list.
            if (tokenizer != null && network != null) {
                int[] sequence = tokenizer.tokenize(input);
                Arrays.toString(sequence);
                Object[] args = new Object[0];
                Logger.trace(args);
                // Count the positions that hold a real word token
                int wordCount = 0;
                // Only the first five positions are read, so tokenize must return at least five
                // values, and the values 0 and 1 are not counted. With [0, 0, 1, 42, 7] the count
                // is 2 and inference runs; with [0, 0, 0, 1, 42] it is 1 and the empty list is
                // returned.
                for (int index = 0; index < 5; index++) {
                    int token = sequence[index];
                    if (token != 1 && token != 0) {
                        wordCount++;
                    }
                }
                if (wordCount >= 2) {
                    double[] vector = network.runInference(sequence);
                    int length = vector.length;
                    ArrayList allProbabilities = new ArrayList<>(length);
                    int tokenIndex = 0;
                    // Each output position becomes a pair of its index and probability, so index i
                    // later selects vocabulary entry i - 1.
                    for (double probability : vector) {
                        Integer token = tokenIndex;
                        Double boxedProbability = probability;
                        allProbabilities.add(new Pair2(token, boxedProbability));
                        tokenIndex++;
                    }
                    Iterable sorted = (Iterable) CollectionSorts.sortedWith(allProbabilities, new SortOrderComparator(19));
                    ArrayList likely = new ArrayList<>();
                    for (Object item : sorted) {
                        // A probability of exactly 0.01 or lower is dropped, and of the survivors
                        // only the first five in comparator order are kept.
                        if (((Number) ((Pair2) item).second).doubleValue() > 0.01) {
                            likely.add(item);
                        }
                    }
                    Iterable topByProbability = (Iterable) CollectionSorts.take(likely, 5);
                    ArrayList candidates = new ArrayList<>();
                    for (Pair2 pair : (Iterable<Pair2>) topByProbability) {
                        int token = ((Number) pair.first).intValue();
                        double probability = ((Number) pair.second).doubleValue();
                        // Output index i maps to vocabulary entry i - 1; when no entry is found
                        // the pair is skipped rather than kept as null.
                        String candidate = (String) CollectionSorts.getOrNull(token - 1, tokenizer.vocabulary);
                        NextWord nextWord;
                        if (candidate != null) {
                            // Rounded half up to four places, so 0.123456 becomes 0.1235.
                            double roundedProbability = new BigDecimal(probability).setScale(4, RoundingMode.HALF_UP)
                                    .doubleValue();
                            nextWord = new NextWord(candidate, roundedProbability);
                        } else {
                            nextWord = null;
                        }
                        if (nextWord != null) {
                            candidates.add(nextWord);
                        }
                    }
                    ArrayList filtered = new ArrayList<>();
                    for (Object item : candidates) {
                        String word = ((NextWord) item).word;
                        // Words listed in WordLists.suffixTokens are removed, so the result can
                        // hold fewer than five entries.
                        if (!suffixTokens.contains(word)) {
                            filtered.add(item);
                        }
                    }
                    int size = CollectionUtils2.collectionSizeOrDefault(filtered, 10);
                    ArrayList words = new ArrayList<>(size);
                    prediction = words;
                    for (NextWord nextWord : (ArrayList<NextWord>) filtered) {
                        String word = nextWord.word;
                        // Listed words are upper-cased in full with Locale.ROOT and keep their
                        // score, so a listed word ok would become OK.
                        if (WordLists.capitalizedTokens.contains(word)) {
                            Locale locale = Locale.ROOT;
                            String capitalized = nextWord.word.toUpperCase(locale);
                            double score = nextWord.score;
                            nextWord = new NextWord(capitalized, score);
                        }
                        words.add(nextWord);
                    }
                }
            } else {
                Objects.toString(tokenizer);
                Objects.toString(network);
                Object[] args = new Object[0];
                Logger.trace(args);
            }
        }
        return prediction;
    }
}
