package lookup;

import binaries.BinaryClassFinder;
import binaries.BinaryClassResult;
import metadata.MetadataVersion;
import naming.ClassIdentifier;
import results.LookupResult;

/** kotlin-reflect's ReflectKotlinClassFinder under an invented name: finds compiled Kotlin classes through a class loader. */
public final class BinaryFinderImpl implements BinaryClassFinder {
    private final ClassLoader classLoader;

    public BinaryFinderImpl(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    /** The class of the given binary name, when it loads and carries Kotlin metadata; null otherwise. */
    public LookupResult findByName(String binaryName) {
        Class<?> klass;
        try {
            klass = Class.forName(binaryName, false, classLoader);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
        BinaryClassImpl binaryClass = BinaryClassImpl.create(klass);
        return binaryClass == null ? null : new BinaryClassResult(binaryClass);
    }

    public LookupResult findByClassId(ClassIdentifier classId, MetadataVersion version) {
        return findByName(classId.asBinaryName());
    }
}
