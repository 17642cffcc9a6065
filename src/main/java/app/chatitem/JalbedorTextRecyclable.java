package app.chatitem;

/** A chat list item holder that holds on to resources, released before the list is torn down. */
public interface JalbedorTextRecyclable {
    void release();
}
