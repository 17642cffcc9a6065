package descriptors;

import classids.ClassIdentifier;

import java.util.List;

/** kotlin-reflect's NotFoundClasses.MockClassDescriptor under an invented name: the class made up for an id that can't be found. */
public final class ClassEntry {
    public final ClassIdentifier classId;
    public final List typeParametersCount;

    public ClassEntry(ClassIdentifier classId, List typeParametersCount) {
        this.classId = classId;
        this.typeParametersCount = typeParametersCount;
    }
}
