package storage;

/** kotlin-reflect's JavaResolverSettings under an invented name: the settings the Java resolver components carry. */
public interface A2zSettings {
}
