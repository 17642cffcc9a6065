package javaresolve;

import javamodel.JavaClassModel;
import naming.ClassIdentifier;

/** kotlin-reflect's JavaClassFinder.Request under an invented name: the id of the class sought and, for a nested one, its outer class. */
public final class ClassRequest {
    public final ClassIdentifier classId;
    public final JavaClassModel outerClass;

    /** mask is the Kotlin default-arguments mask of the constructor the code calls; the values given are kept as they are. */
    public ClassRequest(ClassIdentifier classId, JavaClassModel outerClass, int mask) {
        this.classId = classId;
        this.outerClass = outerClass;
    }
}
