/* Stand-in for the Nimbus ad SDK's error listener (not served here; the code names it app.ads.player.AdRenderListener): told of an ad's error. */
package app.ads.player;

public interface AdRenderListener {
    void onError(x2.h_2 error);
}
