package caches;

import javamodel.JavaElement;
import model.SourceRef;

/** kotlin-reflect's JavaSourceElementFactory under an invented name. */
public interface SourceFactory {
    SourceRef sourceOf(JavaElement element);
}
