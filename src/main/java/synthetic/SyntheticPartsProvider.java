package synthetic;

import java.util.List;

import model.ClassDescriptorRef;
import naming.Identifier;

/** kotlin-reflect's SyntheticJavaPartsProvider under an invented name: adds the generated nested classes of a name to out. */
public interface SyntheticPartsProvider {
    void generateNestedClass(Object context, ClassDescriptorRef owner, Identifier name, List out);
}
