package app.ads2;

/** The native ad loader's state: INIT before a load, LOADING during one, then LOADED or FAILED. */
public enum LoadState {
    INIT,
    LOADING,
    LOADED,
    FAILED
}
