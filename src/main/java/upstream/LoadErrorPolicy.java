package upstream;

/** ExoPlayer's DefaultLoadErrorHandlingPolicy under an invented name: the default retry policy, with no settings. */
public final class LoadErrorPolicy {
}
