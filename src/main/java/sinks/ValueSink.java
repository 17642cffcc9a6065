package sinks;

/** Where a value receiver puts what it finds. */
public interface ValueSink {
}
