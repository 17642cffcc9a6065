/** LiveData's Observer under its obfuscated name, where onChanged is called b; hands on to androidx.lifecycle.Observer. */
package androidx.lifecycle;

public interface n0_2 extends Observer<Object> {
    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}
