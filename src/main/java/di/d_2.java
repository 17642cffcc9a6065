package di;

/** Dagger's dagger.internal.InstanceFactory under a second obfuscated name; the same as ii.d_2. */
public class d_2<T> extends ii.d_2<T> {
    public d_2(dagger.internal.Factory<T> factory) {
        super(factory);
    }
}
