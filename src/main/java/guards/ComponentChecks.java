package guards;

import dagger.internal.Preconditions;

/** Dagger's check that a value a component hands out is not null. */
public final class ComponentChecks {
    private ComponentChecks() {
    }

    public static <T> T checkNotNullExpressionValue(T value) {
        return Preconditions.checkNotNullFromComponent(value);
    }
}
