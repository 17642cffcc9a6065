package state;

/** Takes a new state value by its name (CallbackAdapter kinds 10 and 11 hand it on as updateState). */
public interface StateUpdater {
    void updateState(String state);
}
