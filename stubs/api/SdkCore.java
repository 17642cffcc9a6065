package api;

/** Stand-in for Datadog's SdkCore: the SDK instance that Datadog's initialisation makes (runtime.DatadogCore is the one kind). */
public interface SdkCore {
}
