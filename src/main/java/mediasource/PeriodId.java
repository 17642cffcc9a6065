/*
 * An immutable key for a media period, equal when both the uid and the window sequence number
 * match.
 */
package mediasource;

/** ExoPlayer's MediaPeriodId under an invented name: the period's uid and its window sequence number. */
public final class PeriodId {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public PeriodId(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    public PeriodId copyWithPeriodUid(Object newPeriodUid) {
        // Returns this when the uid is equal, avoiding a new object.
        return periodUid.equals(newPeriodUid) ? this : new PeriodId(newPeriodUid, windowSequenceNumber);
    }

    @Override
    public boolean equals(Object other) {
        // A null periodUid would throw here and in hashCode.
        return other instanceof PeriodId && periodUid.equals(((PeriodId) other).periodUid)
                && windowSequenceNumber == ((PeriodId) other).windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        // For a uid hash of 10 and number 3: 31*10+3 = 313; the cast keeps only the long's low 32
        // bits.
        return 31 * periodUid.hashCode() + (int) windowSequenceNumber;
    }
}
