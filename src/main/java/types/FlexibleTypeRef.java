package types;

/** kotlin-reflect's FlexibleType under an invented name. */
public interface FlexibleTypeRef extends KotlinTypeRef {
}
