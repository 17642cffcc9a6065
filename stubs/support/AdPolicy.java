/* Stand-in for the ad SDK's open-measurement part (the SDK is not served by a registry): the SDK's ad policy. */
package support;

public interface AdPolicy {
}
