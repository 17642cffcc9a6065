/*
 * Requests permissions through an Intent action that carries the permission array. Before any
 * launch, b returns a result at once for empty input or when every permission is already granted,
 * and returns null otherwise so that a launch is needed. After the launch, c reads the names and
 * grant codes from the returned Intent and builds a map from them.
 */
package d;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import c0.k_2;

import dk.f0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import sequences.n_2;

import kj.p_2;
import kj.s_2;
import kj.x_2;

import app.internal.g_2;

import wi.q_2;

/**
 * Requests a set of permissions and reports for each of them whether it was granted.
 */
public final class b_2 extends a_2 {
   @Override
   public final Intent a(final ComponentActivity context, final Object o) {
      final String[] permissions = (String[]) o;
      q_2.q(context, "context");
      q_2.q(permissions, "input");
      Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
              .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
      q_2.p(intent, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
      return intent;
   }

   @Override
   public final Object c(int resultCode, Intent intent) {
      // parsed stays s_2.b if the result is not OK, the Intent is null, or either array is
      // missing.
      Map parsed = s_2.b;
      if (resultCode == Activity.RESULT_OK && intent != null) {
         String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
         int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
         if (grantResults != null && permissions != null) {
            ArrayList<Boolean> results = new ArrayList<>(grantResults.length);
            for (int grantResult : grantResults) {
               // Each code becomes true only when it equals PERMISSION_GRANTED, so [GRANTED,
               // DENIED] gives [true, false].
               results.add(grantResult == PackageManager.PERMISSION_GRANTED);
            }
            // Combines the permission names and the boolean list into the returned map through
            // n_2, p_2 and x_2.
            parsed = x_2.T1(p_2.F1(n_2.D0(permissions), results));
         }
      }
      return parsed;
   }

   @Override
  public final g_2 b(
          final ComponentActivity context, final Object o) {
     final String[] input = (String[]) o;
    q_2.q(context, "context");
    q_2.q(input, "input");
    // With no permissions to check, b returns s_2.b wrapped in g_2 and skips the permission
    // checks.
    if (input.length == 0) {
      return new g_2(s_2.b, 1);
    }
    boolean allGranted = true;
    for (final String permission : input) {
      // The loop stops at the first permission that is not granted, leaving allGranted false.
      allGranted =
              k_2.checkSelfPermission(context, permission)
                      == PackageManager.PERMISSION_GRANTED;
      if (!allGranted) break;
    }
    if (allGranted) {
      int size = f0_2.H0(input.length);
      // Whatever f0_2.H0 returns, the capacity is raised to at least 16.
      if (size < 16) size = 16;
      // A LinkedHashMap keeps the input order, and a repeated permission name ends up as a single
      // key.
      Map<String, Boolean> resultMap = new LinkedHashMap<>(size);
      for (final String permission : input) {
        resultMap.put(permission, true);
      }
      return new g_2(resultMap, 1);
    }
    // Null means at least one permission is still missing, so the caller has to launch the
    // request.
    return null;
  }
}
