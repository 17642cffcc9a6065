package kg;

/** An analytics consumer that subscribes itself to the tracker once the app has made it. */
public interface Initializable {
    void subscribe();
}
