package gestures;

/** Stand-in for Datadog's ViewAttributesProvider: what adds attributes to a tracked tap (the app passes none). */
public interface GestureTarget {
}
