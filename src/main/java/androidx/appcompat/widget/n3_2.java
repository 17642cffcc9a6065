package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.sidesheet.SideSheetSavedState;

/**
 * The app's merged Parcelable creators under an obfuscated name; kind picks the saved state that is
 * made. Kind 14 makes SideSheetSavedState.
 */
public final class n3_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public n3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        if (this.kind == 14) {
            return new SideSheetSavedState(parcel, classLoader);
        }
        throw new IllegalStateException("kind " + this.kind);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind == 14) {
            return new SideSheetSavedState[size];
        }
        throw new IllegalStateException("kind " + this.kind);
    }
}
