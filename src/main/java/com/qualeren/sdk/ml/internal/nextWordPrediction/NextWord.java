/*
 * One predicted word with its score. equals compares word and score, using Double.compare so NaN
 * equals NaN and 0.0 differs from -0.0. hashCode folds the score's 64 bits into 31 times the word
 * hash, matching equals, and requires a non-null word.
 */
package com.qualeren.sdk.ml.internal.nextWordPrediction;

import util.Intrinsics;

public final class NextWord {
    public final String word;
    public final double score;

    public NextWord(String word, double score) {
        this.word = word;
        this.score = score;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NextWord)) {
            return false;
        }
        NextWord other = (NextWord) o;
        String otherWord = other.word;
        if (!Intrinsics.areEqual(word, otherWord)) {
            return false;
        }
        return Double.compare(score, other.score) == 0;
    }

    @Override
    public final int hashCode() {
        int result = word.hashCode() * 31;
        long scoreBits = Double.doubleToLongBits(score);
        return result + (int) (scoreBits ^ scoreBits >>> 32);
    }

    @Override
    public final String toString() {
        return "NextWord(word=" + word + ", score=" + score + ")";
    }
}
