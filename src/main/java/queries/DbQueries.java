package queries;

import app.emoji.panel.ToggleState;

/**
 * A merged holder under an invented name; provider is the Dagger factory of the keyboard's ToggleState (a new one each time);
 * resolveAnnotations is kotlin-reflect's reading of a Java field's annotations.
 */
public final class DbQueries {
    public static final ij.a_2<ToggleState> provider = ToggleState::new;

    private DbQueries() {
    }

    /** The annotations of a Java field, read on first use (kotlin-reflect's LazyJavaAnnotations). */
    public static deserialized.LazyAnnotations resolveAnnotations(compat.ContextBase context, javaelements.JavaFieldRef field) {
        return new deserialized.LazyAnnotations(context.getStorageManager(), field::getAnnotations);
    }
}
