package app.ads2;

/** What NativeAdLoader builds its AdMob AdLoader from; ContextAdLoaderWrapper is the one kind. */
public interface AdLoaderWrapper {
}
