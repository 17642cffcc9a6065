/*
 * Click listener whose onClick returns without changing any state for every kind value, so a click
 * on the view it is set on does nothing.
 */
package activation2;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public final int kind;

    public NoOpClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int flags = ActivationSuccessFragment.DEFAULT_FLAGS;
                return;
            default:
                return;
        }
    }
}
