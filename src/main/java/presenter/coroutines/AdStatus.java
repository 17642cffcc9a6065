package presenter.coroutines;

/** The status of an ad view above the keyboard, mirroring its ad loader's state. */
public enum AdStatus {
    INIT,
    LOADING,
    LOADED,
    FAILED
}
