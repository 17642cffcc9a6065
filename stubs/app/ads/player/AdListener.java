/* Stand-in for the Nimbus ad SDK's renderer listener (not served here; the code names it app.ads.player.AdListener): told of the controller of an ad once it is rendered. */
package app.ads.player;

public interface AdListener {
    void onRendered(AdRenderer controller);
}
