/*
 * Loads a word-to-id JSON file into a vocabulary list ordered by id, and maps text to a fixed
 * array of five token ids. The constructor must run off the main thread. On any read or parse
 * failure the vocabulary stays empty, and the error is wrapped and handed to
 * ErrorReporter.trackError rather than thrown. tokenize lowercases the text, expands contractions,
 * turns other characters into spaces and keeps the last five words. It then maps each word to an
 * id: 0 for padding, vocabulary position plus one for known words, and the lazily computed unknown
 * id for anything else.
 */
package com.qualeren.sdk.ml.internal.nextWordPrediction.framework;

import android.os.Looper;

import kotlin.collections.IntIterator;

import com.qualeren.sdk.internal.framework.database.ProviderDispatcher;
import com.qualeren.sdk.ml.MochaMlSdkException;

import data.DbQueries;

import errors.ErrorReporter;

import java.util.Objects;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import json.Utf8JsonReader;

import jj.Lazy;
import core.Pair2;

import arrays.ArrayUtils;

import collections.CollectionSorts;
import collections.CollectionUtils2;
import collections.EmptyList;
import collections.MapUtilsKt;
import collections.SourceUtils;

import text.StringUtilsKt;

import okio.BufferedSource;

import logging.Logger;
import logging.LoggerHolder;

import coroutines.CloseableUtils;

import okhttp3.internal.Util;

import util.Intrinsics;

import functions.Callback1;

public final class NextWordTokenizer {
    // Contractions are expanded into separate words before tokenizing.
    public static final Map contractionExpansions = MapUtilsKt.mapOf(new Pair2("'s", "is"), new Pair2("'m", "am"),
            new Pair2("'d", "would"), new Pair2("'ll", "will"), new Pair2("n't", "not"), new Pair2("'re", "are"));
    /**
     * Position i holds the word with the i-th smallest id in the file; the list stays empty if
     * loading failed.
     */
    public List vocabulary;
    /**
     * Computed on first use, which happens only when tokenize meets a word missing from the
     * vocabulary.
     */
    public final Lazy unknownTokenId;

    public NextWordTokenizer(File file) {
        vocabulary = EmptyList.INSTANCE;
        ProviderDispatcher unknownTokenInitializer = new ProviderDispatcher(this, 5);
        unknownTokenId = new Lazy(unknownTokenInitializer);
        // The main-thread check throws before any file is opened.
        if (Intrinsics.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread())) {
            throw new IllegalStateException("Don't initialize NextWordPredictionTokenizer in the main thread.");
        }
        Throwable error;
        try {
            // The tokenizer file maps each word to its token id
            LinkedHashMap tokens = new LinkedHashMap<>();
            BufferedSource source = SourceUtils.buffer(SourceUtils.source(file));
            Utf8JsonReader reader = new Utf8JsonReader(source);
            try {
                reader.beginObject();
                while (reader.hasNext()) {
                    String word = reader.nextName();
                    Integer tokenId = reader.nextInt();
                    // Entries are keyed by id so the TreeMap below can order them; if an id
                    // repeats, the later word wins. For example {"the":2,"a":1} becomes the
                    // vocabulary ["a","the"].
                    tokens.put(tokenId, word);
                }
            } catch (Throwable throwable) {
                // The reader is closed with the error attached, and the error is rethrown to the
                // outer catch.
                CloseableUtils.closeFinally(reader, throwable);
                throw throwable;
            }
            CloseableUtils.closeFinally(reader, null);
            TreeMap sortedTokens = new TreeMap<>(tokens);
            ArrayList words = new ArrayList<>(sortedTokens.size());
            for (Map.Entry entry : (Set<Map.Entry>) sortedTokens.entrySet()) {
                words.add((String) entry.getValue());
            }
            // The vocabulary is assigned only after a complete parse, so a partial read never
            // replaces the empty list.
            vocabulary = words;
            tokens.clear();
            words.size();
            Object[] args = new Object[0];
            Logger.info(args);
            return;
        } catch (Throwable throwable) {
            error = throwable;
        }
        String message = "Failed to process: " + file.getName();
        MochaMlSdkException exception = new MochaMlSdkException(message, error);
        Logger.error();
        Callback1 trackError = ErrorReporter.trackError;
        // If trackError was never set, this throws, and construction fails instead of yielding an
        // empty tokenizer.
        if (trackError == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackError");
            throw null;
        }
        trackError.invoke(exception);
    }

    public final Integer getTokenId(String word) {
        // indexOf scans the list linearly and returns the first match.
        Number index = vocabulary.indexOf(word);
        int found = index.intValue() != -1 ? 1 : 0;
        Integer absent = null;
        if (found == 0) {
            index = null;
        }
        // With vocabulary ["a","the"], "the" gives 2 and "cat" gives null. This equals the file's
        // id only when the ids run 1, 2, 3 … without gaps.
        return index != null ? Integer.valueOf(index.intValue() + 1) : absent;
    }

    public final int[] tokenize(String input) {
        int[] tokens = new int[5];
        // Lower case and clean
        String cleanInput = StringUtilsKt.trim(input).toString().toLowerCase(Locale.ROOT);
        for (Map.Entry entry : (Set<Map.Entry>) contractionExpansions.entrySet()) {
            // Each contraction gets a leading space, e.g. "don't" becomes "do not" and "i'm"
            // becomes "i am".
            cleanInput = StringUtilsKt.replace(cleanInput, (String) entry.getKey(), " " + (String) entry.getValue());
        }
        // Characters outside the alphabet become spaces
        ArrayList characters = new ArrayList<>(cleanInput.length());
        for (int i = 0; i < cleanInput.length(); i++) {
            Character character = cleanInput.charAt(i);
            // Only lowercase ASCII letters, digits and spaces pass. Punctuation, apostrophes and
            // accented letters become spaces, e.g. "hi, there!" becomes "hi  there ".
            if (!StringUtilsKt.contains(" abcdefghijklmnopqrstuvwxyz0123456789", character)) {
                character = null;
            }
            characters.add(Character.valueOf(character != null ? character.charValue() : ' '));
        }
        // Splitting on a single space leaves empty parts where spaces repeat; those are removed
        // below.
        Iterable parts = (Iterable) StringUtilsKt.split(CollectionSorts.joinToString(characters, "", null, null, null, 62),
                new String[]{" "}, 0, 6);
        ArrayList trimmedParts = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            trimmedParts.add(StringUtilsKt.trim(part).toString());
        }
        ArrayList wordsWithoutEmpty = new ArrayList<>();
        for (Object part : trimmedParts) {
            if (!StringUtilsKt.isBlank((String) part)) {
                wordsWithoutEmpty.add(part);
            }
        }
        // Keep the last five words, padded at the front with empty ones
        ArrayList words = CollectionSorts.toMutableList((Collection) CollectionSorts.takeLast(5, wordsWithoutEmpty));
        while (words.size() < 5) {
            words.add(0, "");
        }
        List immutableWords = Util.toImmutableList(words);
        Objects.toString(immutableWords);
        LoggerHolder.log();
        Iterable wordIterable = (Iterable) immutableWords;
        ArrayList result = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(wordIterable, 10));
        for (String word : (Iterable<String>) wordIterable) {
            int token;
            if (word.length() == 0) {
                token = 0;
            } else {
                Integer tokenId = getTokenId(word);
                // A word missing from the vocabulary gets the unknown id, which is computed once
                // on first use.
                token = tokenId != null ? tokenId.intValue() : ((Number) unknownTokenId.getValue()).intValue();
            }
            result.add(Integer.valueOf(token));
        }
        result.toString();
        LoggerHolder.log();
        // Copies the ids into slots 0 to 4, and any slot without an entry becomes 0; result always
        // has five entries here.
        Iterator iterator = ((Iterable) DbQueries.progression(ArrayUtils.indices(tokens), 0)).iterator();
        while (((IntIterator) iterator).hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            Integer token = (Integer) CollectionSorts.getOrNull(index, result);
            tokens[index] = token != null ? token.intValue() : 0;
        }
        ArrayUtils.toList(tokens).toString();
        LoggerHolder.log();
        return tokens;
    }
}
