package registry;

import app.internal.ThemeProvider;

import java.util.ArrayList;
import java.util.List;

/** Entries registered by class; findAll gives those of a type, in registration order. */
public final class ClassRegistry {
    public final ThemeProvider provider;
    public final List<Object> entries = new ArrayList<>();

    public ClassRegistry(ThemeProvider provider) {
        this.provider = provider;
    }

    public ArrayList findAll(Class type) {
        ArrayList found = new ArrayList<>();
        for (Object entry : entries) {
            if (type.isInstance(entry)) {
                found.add(entry);
            }
        }
        return found;
    }
}
