package am;

/** kotlin-reflect's StorageManager under its obfuscated name (a decompiled library piece); a storage.StorageProvider. */
public interface u extends storage.StorageProvider {
}
