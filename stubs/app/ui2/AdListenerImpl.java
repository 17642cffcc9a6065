/* Stand-in for the Nimbus ad SDK's render listener (not served here; the code names it app.ui2.AdListenerImpl): the listener a renderer is given, told of the rendered controller and of errors. */
package app.ui2;

import app.ads.player.AdListener;
import app.ads.player.AdRenderListener;

public interface AdListenerImpl extends AdListener, AdRenderListener {
}
