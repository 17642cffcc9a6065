/*
 * A class descriptor that keeps the deserialization context it was made with, the declaration that
 * contains it and its name; getName and getContainingDeclaration return the last two as they are,
 * and DescriptorUtils.classIdOf walks them to build a package-level or nested class id.
 */
package deserialized;

import declarations.DeclarationRef;
import model.ClassDescriptorRef;
import naming.Identifier;

/** kotlin-reflect's DeserializedClassDescriptor under an invented name: a class read from its metadata. */
public final class DeserializedClass implements ClassDescriptorRef {
    public final DeserializationContext context;
    public final DeclarationRef owner;
    public final Identifier name;

    public DeserializedClass(DeserializationContext context, DeclarationRef owner, Identifier name) {
        this.context = context;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public Identifier getName() {
        return name;
    }

    @Override
    public DeclarationRef getContainingDeclaration() {
        return owner;
    }
}
