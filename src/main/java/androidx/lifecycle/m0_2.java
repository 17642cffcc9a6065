/** MutableLiveData under its obfuscated name; hands on to androidx.lifecycle.MutableLiveData. */
package androidx.lifecycle;

public class m0_2<T> extends MutableLiveData<T> {
    /** postValue. */
    public void h(T value) {
        postValue(value);
    }

    /** setValue. */
    public void j(T value) {
        setValue(value);
    }
}
