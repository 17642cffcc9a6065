package effects;

/** A chat row holder that releases what it runs (such as its animators) when the list recycles it. */
public interface RecyclableHolder {
    void recycle();
}
