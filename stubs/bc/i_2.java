/* Stand-in for the open-measurement SDK's ad session made from a session configuration and context (the SDK is not served by a registry); it measures nothing. */
package bc;

import omsdk.OmAdSession;

public final class i_2 extends OmAdSession {
    public final Object configuration;
    public final Object context;

    public i_2(Object configuration, Object context) {
        this.configuration = configuration;
        this.context = context;
    }
}
