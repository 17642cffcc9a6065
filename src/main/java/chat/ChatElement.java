/*
 * Adds no members to Element; it only groups the types that implement it.
 */
package chat;

public interface ChatElement extends Element {}
