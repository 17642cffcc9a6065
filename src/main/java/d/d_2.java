package d;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import wi.q_2;

/** Launches the given Intent and returns its result code and data. */
public final class d_2 extends a_2 {

  @Override
  public final Intent a(final ComponentActivity context, final Object o) {
    final Intent input = (Intent) o;
    q_2.q(context, "context");
    q_2.q(input, "input");
    // The input Intent is launched unchanged.
    return input;
  }

  @Override
  public final Object c(final int statusCode, final Intent intent) {
    // The code and data are wrapped as they are, and the Intent may be null.
    return new ActivityResult(statusCode, intent);
  }
}
