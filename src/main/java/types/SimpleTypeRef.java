package types;

/** kotlin-reflect's SimpleType under an invented name. */
public interface SimpleTypeRef extends KotlinTypeRef {
}
