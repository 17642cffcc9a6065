/* Stand-in for the Nimbus ad SDK's ad container view (not served here; the code names it b3.u); f is the controller it holds. */
package b3;

import android.content.Context;
import android.widget.FrameLayout;

public class u extends FrameLayout {
    public Object f;

    public u(Context context) {
        super(context);
    }
}
