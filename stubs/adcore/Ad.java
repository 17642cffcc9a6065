/* Stand-in for the ad SDK's open-measurement part (the SDK is not served by a registry): an ad that can be measured. */
package adcore;

public interface Ad {
}
