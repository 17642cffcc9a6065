package app.livescore;

/** Where the live-score presenter's fixtures load stands. */
public enum LoadState {
    None,
    Loading,
    Loaded,
    Failed
}
