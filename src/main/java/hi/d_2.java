package hi;

/** dagger.android's HasAndroidInjector under its obfuscated name; a subtype of it. */
public interface d_2 extends dagger.android.HasAndroidInjector {
    @Override
    b_2 androidInjector();
}
