/* Stand-in for the Nimbus ad SDK's refreshing ad controller (not served here; the code names it b3.a0_2): it loads the request into its view at once and again every refresh interval until destroyed; g is the request. */
package b3;

import android.os.Handler;
import android.os.Looper;

import app.nimbus.NimbusResponse;

public class a0_2 extends b_2 implements x2.c_2 {
    public final e3.d_2 g;
    private final x2.c_2 listener;
    private final x2.f_2 manager;
    private final int refreshMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable refresh = this::load;
    private boolean stopped;

    public a0_2(u view, x2.c_2 listener, x2.f_2 manager, e3.d_2 request, int refreshMillis) {
        super(view);
        this.listener = listener;
        this.manager = manager;
        this.g = request;
        this.refreshMillis = refreshMillis;
        load();
    }

    private void load() {
        if (!stopped) {
            manager.a(g, this);
        }
    }

    @Override
    public void a(NimbusResponse response) {
        if (stopped) {
            return;
        }
        listener.a(response);
        render(response);
        handler.postDelayed(refresh, refreshMillis);
    }

    @Override
    public void b(x2.h_2 error) {
        if (stopped) {
            return;
        }
        listener.b(error);
        dispatchError(error);
        handler.postDelayed(refresh, refreshMillis);
    }

    @Override
    public void c(b_2 controller) {
    }

    @Override
    public void e() {
        stopped = true;
        handler.removeCallbacks(refresh);
        super.e();
    }
}
