package viewstate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/** AndroidX's AbsSavedState under an invented name, with the state it wraps as a field. */
public abstract class SavedStateBase extends AbsSavedState {
    public final Parcelable superState;

    protected SavedStateBase(Parcelable superState) {
        super(superState);
        this.superState = getSuperState();
    }

    protected SavedStateBase(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.superState = getSuperState();
    }
}
