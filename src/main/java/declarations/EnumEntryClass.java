/*
 * Describes the class of one enum entry: create forwards to the private constructor, and the
 * object keeps its six arguments as given for later reads. Its name is the entry's name, and its
 * containing declaration is the enum class, so walking up from an entry reaches the enum.
 */
package declarations;

import model.ClassDescriptorRef;
import model.SourceRef;
import naming.Identifier;
import storage.DimensionUtils;
import storage.StorageManager;

/** kotlin-reflect's EnumEntrySyntheticClassDescriptor under an invented name: the class of one enum entry, with its member names. */
public final class EnumEntryClass implements ClassDescriptorRef {
    public final StorageManager storageManager;
    public final ClassDescriptorRef enumClass;
    public final Identifier name;
    /**
     * The enum's member names, stored as the reference passed in.
     */
    public final DimensionUtils enumMemberNames;
    public final Iterable annotations;
    public final SourceRef source;

    /**
     * Private, so instances come only through create.
     */
    private EnumEntryClass(StorageManager storageManager, ClassDescriptorRef enumClass, Identifier name, DimensionUtils enumMemberNames,
            Iterable annotations, SourceRef source) {
        this.storageManager = storageManager;
        this.enumClass = enumClass;
        this.name = name;
        this.enumMemberNames = enumMemberNames;
        this.annotations = annotations;
        this.source = source;
    }

    public static EnumEntryClass create(StorageManager storageManager, ClassDescriptorRef enumClass, Identifier name,
            DimensionUtils enumMemberNames, Iterable annotations, SourceRef source) {
        return new EnumEntryClass(storageManager, enumClass, name, enumMemberNames, annotations, source);
    }

    @Override
    public Identifier getName() {
        return name;
    }

    @Override
    public DeclarationRef getContainingDeclaration() {
        return enumClass;
    }
}
