package javaelements;

import naming.QualifiedName;

/** kotlin-reflect's JavaClass with its qualified name, as the class finder hands it out. */
public interface JavaClassRef extends javamodel.JavaClassModel {
    QualifiedName getFqName();
}
