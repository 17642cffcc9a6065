/* Stand-in for the Nimbus ad SDK's video ad controller (not served here; the code names it app.ads.player.ViewModelFactory): the ad view it plays in and its budget of start() retries (RetryStartJob); it plays nothing. */
package app.ads.player;

public class ViewModelFactory {
    public final AdView adView;
    /** start() retries left. */
    public int retryCount;

    public ViewModelFactory(AdView adView) {
        this.adView = adView;
    }

    /** Starts the ad's playback; nothing plays here. */
    public void startAd() {
    }
}
