/*
 * Decides whether a registration entry's auth token needs refreshing, by checking for an empty
 * token or an expiry within one hour of the current wall-clock time.
 */
package app.installations;

import android.text.TextUtils;

import clock.Clock;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import registration.RegistrationEntry;

public final class TokenValidator {
  public static final long expirySeconds = TimeUnit.HOURS.toSeconds(1);
  public final Clock clock;
  public static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");
  public static TokenValidator instance = null;

  public TokenValidator(Clock clock) {
    this.clock = clock;
  }

  // Returns true if the token is missing or expires within the next hour.
  public final boolean isExpired(RegistrationEntry token) {
    if (TextUtils.isEmpty(token.authToken)) {
      return true;
    }
    // Creation time plus lifetime gives the expiry in seconds. For example, creation 1000 and
    // lifetime 7200 expire at 8200, which counts as expired once the current time passes 4600
    // (8200 - 3600).
    long expiration = (token.tokenCreation + token.tokenExpiration);
    return expiration < (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + expirySeconds);
  }
}
