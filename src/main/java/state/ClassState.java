package state;

/** Whether the marking interceptor has seen the flagged annotation. */
public final class ClassState {
    public boolean flagged;
}
