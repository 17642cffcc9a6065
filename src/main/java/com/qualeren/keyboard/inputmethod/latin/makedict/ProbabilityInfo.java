package com.qualeren.keyboard.inputmethod.latin.makedict;

/** A dictionary word's probability and, when it has any (timestamp other than -1), its historical info. */
public final class ProbabilityInfo {
    public final int probability;
    public final int timestamp;
    public final int level;
    public final int count;

    public ProbabilityInfo(int probability, int timestamp, int level, int count) {
        this.probability = probability;
        this.timestamp = timestamp;
        this.level = level;
        this.count = count;
    }
}
