package javaelements;

import java.util.List;

import naming.Identifier;

/** kotlin-reflect's JavaField under an invented name: a field (here an enum entry) and its annotations. */
public interface JavaFieldRef extends javamodel.JavaElement {
    Identifier getName();

    List getAnnotations();
}
