package lookup;

/** kotlin-reflect's NoLookupLocation under an invented name: where a lookup comes from. */
public enum KotlinLookupLocation {
    FROM_JAVA_LOADER,
    FROM_BUILTINS
}
