package g;

/** The record helper that Gson's reflection helper sets up when it is first loaded. */
public final class ReflectionLogger {
}
