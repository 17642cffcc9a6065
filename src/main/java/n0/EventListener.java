package n0;

import android.view.View;

/** The accessibility action of a swipe-to-dismiss view: slides the view out and reports whether it did. */
public interface EventListener {
    boolean slideOutView(View view);
}
