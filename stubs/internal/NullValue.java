package internal;

/** Stand-in for Datadog's marker of an attribute set to null (the key is kept, with this as its value). */
public enum NullValue {
    INSTANCE
}
