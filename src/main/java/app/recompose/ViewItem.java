/*
 * Common base for chat list entries such as MessageItem and TopicItem; each subclass supplies its
 * own integer id.
 */
package app.recompose;

public abstract class ViewItem {
    public abstract int getId();
}
