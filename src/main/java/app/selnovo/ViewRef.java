/*
 * Holds a View weakly, so this reference alone does not keep the view reachable.
 */
package app.selnovo;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewRef extends WeakReference {
    public ViewRef(final View view) {
        super(view);
    }
}
