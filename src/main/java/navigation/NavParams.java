package navigation;

/** Parameters a main app screen is opened with; each screen accepts only its own kind. */
public interface NavParams {
}
