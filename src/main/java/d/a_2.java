package d;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import app.internal.g_2;

import wi.q_2;

/**
 * Describes how to build the Intent that is launched for a result and how to parse the result
 * returned by it.
 */
public abstract class a_2 {

  /** Creates the Intent to launch for the given input */
  public abstract Intent a(ComponentActivity context, Object input);

  /** Parses the result code and Intent returned by the launched activity */
  public abstract Object c(int statusCode, Intent intent);

  /** Returns a result that is available without launching, or null */
  public g_2 b(
          ComponentActivity context, Object input) {
    // By default there is never a ready result, so the Intent is always launched.
    q_2.q(context, "context");
    // Null tells the caller to launch the Intent instead of using a ready result.
    return null;
  }
}
