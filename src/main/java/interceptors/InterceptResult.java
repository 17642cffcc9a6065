package interceptors;

/** The visitor of an annotation's arguments that an interceptor may hand back; null when the arguments are not wanted. */
public interface InterceptResult {
}
