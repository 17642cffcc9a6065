/*
 * Annotations computed on first iteration: the compute function goes into a LazyValue of the given
 * storage manager, which must be a LockBasedStorage or the constructor's cast fails.
 */
package deserialized;

import java.util.Iterator;
import java.util.List;

import storage.LazyValue;
import storage.LockBasedStorage;
import storage.StorageManager;

/** kotlin-reflect's DeserializedAnnotations under an invented name: annotations read on first use. */
public final class LazyAnnotations implements Iterable {
    private final LazyValue annotations;

    public LazyAnnotations(StorageManager storageManager, kotlin.jvm.functions.Function0 compute) {
        this.annotations = new LazyValue((LockBasedStorage) storageManager, compute);
    }

    @Override
    public Iterator iterator() {
        // Each call iterates the stored result anew, which must be a List or this cast throws.
        return ((List) annotations.get()).iterator();
    }
}
