package vibesdata;

/** The source that the app graph's sticker pack repository reads. */
public interface PackSource {
}
