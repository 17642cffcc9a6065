package am;

/** kotlin-reflect's StorageManager under its obfuscated name (a decompiled library piece); the same as storage.StorageManager. */
public interface u extends storage.StorageManager {
}
