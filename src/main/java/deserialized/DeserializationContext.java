package deserialized;

import storage.StorageManager;

/** kotlin-reflect's DeserializationContext under an invented name: what a deserialized class is read with. */
public final class DeserializationContext {
    private final StorageManager storageManager;

    public DeserializationContext(StorageManager storageManager) {
        this.storageManager = storageManager;
    }

    public StorageManager getStorageManager() {
        return storageManager;
    }
}
