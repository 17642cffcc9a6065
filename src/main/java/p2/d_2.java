package p2;

import java.util.LinkedHashSet;

/** WorkManager's constraint controller under its obfuscated name (a decompiled library piece); a is its ConstraintTracker. */
public final class d_2 {
    public final Tracker a;

    public d_2(Tracker tracker) {
        this.a = tracker;
    }

    /** WorkManager's ConstraintTracker: c is its lock, d its listeners, d() stops tracking. */
    public abstract static class Tracker {
        public final Object c = new Object();
        public final LinkedHashSet<b_2> d = new LinkedHashSet<>();

        public abstract void d();
    }
}
