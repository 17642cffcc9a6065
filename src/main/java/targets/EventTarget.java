package targets;

/** The view an input event is tracked for. */
public interface EventTarget {
}
