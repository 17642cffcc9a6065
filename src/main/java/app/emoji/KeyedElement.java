/*
 * Element that gives its key to ElementBase and also keeps an int kind and an arbitrary target
 * object.
 */
package app.emoji;

import contexts.ElementBase;

public final class KeyedElement extends ElementBase {
  public final int kind;
  public final Object target;

  public KeyedElement(int kind, Object key, Object target) {
    super(key);
    this.kind = kind;
    this.target = target;
  }
}
