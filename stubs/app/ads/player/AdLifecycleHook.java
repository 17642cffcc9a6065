/* Stand-in for the Nimbus ad SDK's video player pool (not served here; the code names it app.ads.player.AdLifecycleHook, which MemoryTrimmer implements): what a video player hands its player and its media cache to. */
package app.ads.player;

public interface AdLifecycleHook {
}
