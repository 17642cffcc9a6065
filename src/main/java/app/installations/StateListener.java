/*
 * Callback contract for registration updates, in which each method returns whether the listener
 * acted on the event.
 */
package app.installations;

import registration.RegistrationEntry;

public interface StateListener {
  boolean onStateChanged(RegistrationEntry stateEvent);

  boolean onFailure(Exception exception);
}
