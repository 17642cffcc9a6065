/*
 * A selectable list item that adds no fields of its own.
 */
package app.items;

public final class PlaceholderItem extends BindableItem {}
