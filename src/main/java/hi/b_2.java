package hi;

/** dagger.android's AndroidInjector under its obfuscated name; a subtype of it. */
public interface b_2 extends dagger.android.AndroidInjector<Object> {
}
