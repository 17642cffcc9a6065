package results;

/** kotlin-reflect's KotlinClassFinder.Result under an invented name: what a binary class lookup found. */
public interface LookupResult {
}
