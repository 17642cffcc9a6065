package descriptorutils;

import declarations.DeclarationRef;
import declarations.PackageFragmentRef;
import model.ClassDescriptorRef;
import naming.ClassIdentifier;

/** kotlin-reflect's DescriptorUtils under an invented name. */
public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    /** The id of a class declared in a package or, nested, in another class; null for a local class. */
    public static ClassIdentifier classIdOf(ClassDescriptorRef descriptor) {
        DeclarationRef owner = descriptor.getContainingDeclaration();
        if (owner instanceof PackageFragmentRef) {
            return new ClassIdentifier(((PackageFragmentRef) owner).fqName, descriptor.getName());
        }
        if (owner instanceof ClassDescriptorRef) {
            ClassIdentifier outer = classIdOf((ClassDescriptorRef) owner);
            return outer == null ? null : outer.nested(descriptor.getName());
        }
        return null;
    }
}
