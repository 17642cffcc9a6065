package vibesdata;

/** The source that the app graph's vibes repository reads. */
public interface VibesSource {
}
