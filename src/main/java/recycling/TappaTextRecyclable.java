package recycling;

/** A chat list view holder that holds resources to release when the chat screen is dismissed. */
public interface TappaTextRecyclable {
    void recycle();
}
