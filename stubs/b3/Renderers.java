/* Stand-in for the Nimbus ad SDK's renderer registry (not served here; the code names it b3.Renderers): the blocking renderers by network or ad type, where the stand-in blocking controller shows static ads, and the listeners (x2.c_2) told of each controller a blocking render makes. */
package b3;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Renderers {
    public static final Map<String, Object> blockingRenderers = new HashMap<>();
    public static final CopyOnWriteArrayList<Object> renderListeners = new CopyOnWriteArrayList<>();

    static {
        blockingRenderers.put("static", BlockingAdController.class);
    }

    private Renderers() {
    }
}
