package javamodel;

import naming.Identifier;

/** kotlin-reflect's JavaClass under an invented name: a Java class as the resolver reads it. */
public interface JavaClassModel extends JavaElement {
    Identifier getName();
}
