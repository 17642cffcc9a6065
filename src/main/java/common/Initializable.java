package common;

/** A start-up step that initializes one part of the app. */
public interface Initializable {
    void initialize();
}
