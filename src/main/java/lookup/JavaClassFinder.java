package lookup;

import javaelements.JavaClassRef;
import javaresolve.ClassRequest;

/** kotlin-reflect's JavaClassFinder under an invented name: finds a Java class by id, or null. */
public interface JavaClassFinder {
    JavaClassRef findClass(ClassRequest request);
}
