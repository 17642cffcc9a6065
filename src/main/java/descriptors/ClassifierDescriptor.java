package descriptors;

/** kotlin-reflect's ClassifierDescriptor (a class or type parameter as the resolver sees it) under an invented name. */
public interface ClassifierDescriptor {
}
