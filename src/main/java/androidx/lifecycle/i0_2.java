/** LiveData under its obfuscated name; hands on to androidx.lifecycle.LiveData. */
package androidx.lifecycle;

public abstract class i0_2<T> extends LiveData<T> {
    /** LiveData.NOT_SET: the marker a LiveData holds until a value is set. */
    public static final Object k = NOT_SET;
}
