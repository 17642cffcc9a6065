package lazypackages;

import descriptors.ClassDescriptor;
import javamodel.JavaElement;
import names.Name;

/** kotlin-reflect's LazyJavaPackageScope under an invented name: finds the descriptor of a Java class of the package. */
public interface LazyPackageScope {
    ClassDescriptor getClassifierDescriptor(Name name, JavaElement javaClass);
}
