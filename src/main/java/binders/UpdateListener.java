package binders;

/** An action of a chat item (copy, select) that brings its view up to date. */
public interface UpdateListener {
    void update();
}
