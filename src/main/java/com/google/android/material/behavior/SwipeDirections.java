package com.google.android.material.behavior;

/**
 * Reads SwipeDismissBehavior's package-private swipeDirection for its accessibility dismiss action, which is
 * decompiled into app.holder.TaggedHolder (Material 1.4.0 has no getter for it).
 */
public final class SwipeDirections {
    private SwipeDirections() {
    }

    public static int of(SwipeDismissBehavior behavior) {
        return behavior.swipeDirection;
    }
}
