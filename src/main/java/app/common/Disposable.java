package app.common;

/** The message presenter that LiveScorePresenter is handed; the presenter keeps it and calls none of its members. */
public interface Disposable {
}
