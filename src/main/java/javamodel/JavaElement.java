package javamodel;

/** kotlin-reflect's JavaElement under an invented name: a Java declaration as the resolver models it. */
public interface JavaElement {
}
