/*
 * Value type for a timed span: startTime and stackLevel are fixed at construction, while endTime
 * is set later.
 */
package com.qualeren.sdk.internal;

public final class Trace {

    public final long startTime;
    public final int stackLevel;
    public long endTime;

    public Trace(long startTime, int stackLevel) {
        this.startTime = startTime;
        this.stackLevel = stackLevel;
    }

    /**
     * endTime is left out of equality and hashing, so setting it does not change how a Trace
     * compares or hashes.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Trace)) return false;
        Trace trace = (Trace) o;
        return startTime == trace.startTime && stackLevel == trace.stackLevel;
    }

    @Override public final int hashCode() {
        return (int) (startTime ^ startTime >>> 32) * 31 + stackLevel;
    }

    @Override public final String toString() {
        return "Trace(startTime=" + startTime + ", stackLevel=" + stackLevel + ")";
    }
}
