/*
 * State listener that completes a TaskCompletionSource with an auth token once a registration
 * entry is registered and its token is not close to expiry. Such an entry is copied into a
 * builder, checked for token, expiration and creation values, and turned into an AuthTokenResult.
 * Any other entry returns false without touching the task. Failures are passed to the task and
 * reported as handled.
 */
package app.installations;

import bindings.RateLimitOverlayBinding;

import com.google.android.gms.tasks.TaskCompletionSource;

import text.Strings;

import registration.RegistrationEntry;
import registration.RegistrationStatus;

public final class AuthTokenListener implements StateListener {
  public final TokenValidator validator;
  public final TaskCompletionSource<AuthTokenResult> taskSource;

  public AuthTokenListener(TokenValidator validator, TaskCompletionSource<AuthTokenResult> taskSource) {
    this.validator = validator;
    this.taskSource = taskSource;
  }

  @Override
  public final boolean onFailure(Exception exception) {
    // trySetException does not throw if the task has already been completed.
    taskSource.trySetException(exception);
    return true;
  }

  @Override
  public final boolean onStateChanged(RegistrationEntry stateEvent) {
    // isExpired also counts a token that expires within the next hour, so such an entry returns
    // false here.
    if ((stateEvent.status == RegistrationStatus.REGISTERED) && !validator.isExpired(stateEvent)) {
      RateLimitOverlayBinding builder = new RateLimitOverlayBinding(18);
      String token = stateEvent.authToken;
      if (token == null) {
        throw new NullPointerException("Null token");
      }
      builder.token = token;
      builder.expiration = stateEvent.tokenExpiration;
      builder.creation = stateEvent.tokenCreation;
      // Collects the names of absent fields; for example, a null expiration and a null creation
      // give " tokenExpirationTimestamp tokenCreationTimestamp" in the exception message.
      String missing = "";
      if (builder.token == null) {
        missing += " token";
      }
      if (builder.expiration == null) {
        missing += " tokenExpirationTimestamp";
      }
      if (builder.creation == null) {
        missing = Strings.concat(missing, " tokenCreationTimestamp");
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      } else {
        AuthTokenResult result = new AuthTokenResult(
            (String) builder.token, (Long) builder.expiration, (Long) builder.creation);
        // Unlike the trySetException call above, setResult throws if the task has already been
        // completed.
        taskSource.setResult(result);
        return true;
      }
    } else {
      return false;
    }
  }
}
