package config;

/** Receives each value of the page indicator's running animation (ProviderAdapter passes null when there is none). */
public interface ConfigSource {
    void onAnimationUpdated(Object value);
}
