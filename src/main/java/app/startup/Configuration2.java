/*
 * Holds a list of items plus a default selected tab that every instance fixes at TabType.Home,
 * with value-based equality, hashing and a readable string form.
 */
package app.startup;

import java.util.List;
import java.util.Objects;

import tabs.TabType;

public final class Configuration2 {
    public final List items;

    public final TabType defaultSelectedType = TabType.Home;

    public Configuration2(List list) {
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Configuration2)) {
            return false;
        }
        Configuration2 configuration = (Configuration2) obj;
        if (!Objects.equals(this.items, configuration.items)) {
            return false;
        }
        // Every instance has the same defaultSelectedType constant, so once the item lists match
        // this comparison always succeeds.
        return this.defaultSelectedType == configuration.defaultSelectedType;
    }

    @Override
    public final int hashCode() {
        // The item hash is multiplied by 31 before the tab hash is added, so instances that are
        // equal get equal hashes.
        return this.defaultSelectedType.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Configuration(items=" + this.items + ", defaultSelectedType=" + this.defaultSelectedType + ")";
    }
}
