/* Stand-in for Firebase Sessions' SessionSubscriber.Name. */
package sessions;

public enum SubscriberName {
    CRASHLYTICS
}
