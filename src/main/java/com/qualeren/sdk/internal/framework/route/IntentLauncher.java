/*
 * Starts an activity for an intent through the stored context, and drops the intent without
 * starting anything when no installed activity resolves it.
 */
package com.qualeren.sdk.internal.framework.route;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class IntentLauncher {
  public final Context context;

  public IntentLauncher(Context context) {
    this.context = context;
  }

  public final void launch(Intent intent) {
    PackageManager packageManager = context.getPackageManager();
    if (intent.resolveActivity(packageManager) != null) {
      context.startActivity(intent);
    }
  }
}
