package c8;

/** A media loader that loads in sequence; a value of Long.MIN_VALUE means it has nothing left (ExoPlayer's SequenceableLoader). */
public interface SequenceableLoader {
    long getEarliestTimestamp();

    long getBufferedPosition();

    boolean hasPendingData();

    void setPosition(long positionUs);

    boolean seekTo(long positionUs);
}
