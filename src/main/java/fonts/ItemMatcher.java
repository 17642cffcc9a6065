/*
 * Two-method contract: a match test for an item and an index lookup for an item.
 */
package fonts;

public interface ItemMatcher {
    boolean matches(Object item);

    int indexOf(Object item);
}
