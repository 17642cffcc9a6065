package records;

/** A pair of values: a broadcast intent and the receivers it goes to. */
public final class Record {
    public final Object first;
    public final Object second;

    public Record(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
