package initializers;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/** Shared no-argument initializers of lazy values: SECTIONS makes a vibes panel's list of sections, empty at first. */
public final class SharedInitializer {
    public static final Function0<ArrayList<Object>> SECTIONS = ArrayList::new;

    private SharedInitializer() {
    }
}
