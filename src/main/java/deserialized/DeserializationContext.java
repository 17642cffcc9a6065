package deserialized;

import declarations.DeclarationRef;
import deserialization.DeserializationComponents;
import storage.StorageManager;

/**
 * kotlin-reflect's DeserializationContext under an invented name: what a deserialized class is read with, the
 * declaration it is read into (owner) and the deserialization components (cache).
 */
public final class DeserializationContext {
    private final StorageManager storageManager;
    public DeclarationRef owner;
    public DeserializationComponents cache;

    public DeserializationContext(StorageManager storageManager) {
        this.storageManager = storageManager;
    }

    public StorageManager getStorageManager() {
        return storageManager;
    }
}
