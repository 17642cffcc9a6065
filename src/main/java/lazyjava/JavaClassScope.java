package lazyjava;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javamodel.JavaClassModel;
import model.ClassDescriptorRef;
import naming.Identifier;
import storage.LazyValue;

/**
 * kotlin-reflect's LazyJavaClassMemberScope under an invented name: the members of a Java class, each set read on
 * first use (nested and generated class names, enum entries by name, functions by name), and its supertypes' scopes.
 */
public class JavaClassScope {
    public final ClassDescriptorRef ownerDescriptor;
    public final JavaClassModel javaClass;
    public final LazyValue nestedClassNames;
    public final LazyValue generatedClassNames;
    public final LazyValue enumEntries;
    public final LazyValue functions;
    public final List<JavaClassScope> supertypeScopes;

    public JavaClassScope(ClassDescriptorRef ownerDescriptor, JavaClassModel javaClass, LazyValue nestedClassNames,
            LazyValue generatedClassNames, LazyValue enumEntries, LazyValue functions, List<JavaClassScope> supertypeScopes) {
        this.ownerDescriptor = ownerDescriptor;
        this.javaClass = javaClass;
        this.nestedClassNames = nestedClassNames;
        this.generatedClassNames = generatedClassNames;
        this.enumEntries = enumEntries;
        this.functions = functions;
        this.supertypeScopes = supertypeScopes;
    }

    /** The class's own functions of the name. */
    public static ArrayList findFunctions(JavaClassScope scope, Identifier name) {
        Collection found = (Collection) ((Map) scope.functions.get()).get(name);
        return new ArrayList(found != null ? found : Collections.emptyList());
    }

    /** The functions of the name declared in the supertypes. */
    public static Collection findSupertypeFunctions(JavaClassScope scope, Identifier name) {
        ArrayList result = new ArrayList();
        for (JavaClassScope supertype : scope.supertypeScopes) {
            result.addAll(findFunctions(supertype, name));
            result.addAll(findSupertypeFunctions(supertype, name));
        }
        return result;
    }
}
