package defaults;

import java.util.Collections;

/** The keyboard's default callbacks before an SDK sets its own: DEFAULT makes no toolbar buttons. */
public final class CallbackDefaults {
    public static final callbacks.Callback2 DEFAULT = (host, buttons) -> Collections.emptyList();

    private CallbackDefaults() {
    }
}
