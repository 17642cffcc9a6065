package ime;

import android.view.View;

/** The keyboard's lifecycle owner as the toolbar holds it; bindView ties a view to that lifecycle. */
public interface ImeLifecycle {
    void bindView(View view);
}
