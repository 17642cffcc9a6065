/*
 * Describes a Java class for reflection lookups. It holds the resolution context, its enclosing
 * declaration, the Java class model and an optional extra supertype class. Its name is read from
 * the model on each call rather than stored.
 */
package lazyjava;

import declarations.DeclarationRef;
import javamodel.JavaClassModel;
import model.ClassDescriptorRef;
import naming.Identifier;

/** kotlin-reflect's LazyJavaClassDescriptor under an invented name: a Java class, resolved as it is used. */
public final class LazyJavaClass implements ClassDescriptorRef {
    public final Object context;
    public final DeclarationRef containingDeclaration;
    public final JavaClassModel javaClass;
    public final ClassDescriptorRef additionalSupertypeClass;

    public LazyJavaClass(Object context, DeclarationRef containingDeclaration, JavaClassModel javaClass, ClassDescriptorRef additionalSupertypeClass) {
        this.context = context;
        this.containingDeclaration = containingDeclaration;
        this.javaClass = javaClass;
        this.additionalSupertypeClass = additionalSupertypeClass;
    }

    @Override
    public Identifier getName() {
        // Each call asks the Java model again, so the name always follows the model.
        return javaClass.getName();
    }

    @Override
    public DeclarationRef getContainingDeclaration() {
        return containingDeclaration;
    }
}
