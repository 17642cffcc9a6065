/** Data binding's BaseObservable under its obfuscated name; hands on to androidx.databinding.BaseObservable. */
package androidx.databinding;

public class a_2 extends BaseObservable {
    /** notifyPropertyChanged. */
    public final void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** notifyPropertyChanged, under the name the Kotlin callers use. */
    public final void notifyStateChanged(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
