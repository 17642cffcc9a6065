/*
 * Base for selectable list items that carry a fixed name string.
 */
package app.items;

import util.Intrinsics;

public abstract class NamedItem extends BindableItem {

    public final String name;

    public NamedItem(String name) {
        Intrinsics.q(name, "name");
        this.name = name;
    }
}
