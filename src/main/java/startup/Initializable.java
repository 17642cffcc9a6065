package startup;

/** A start-up step that the application starts once. */
public interface Initializable {
    void start();
}
