/** Data binding's DataBindingUtil under its obfuscated name; its mapper is androidx.databinding.DataBindingUtil's. */
package androidx.databinding;

public final class d_2 {
    /** DataBindingUtil.sMapper. */
    public static final DataBinderMapperImpl a = (DataBinderMapperImpl) DataBindingUtil.sMapper;

    private d_2() {
    }
}
