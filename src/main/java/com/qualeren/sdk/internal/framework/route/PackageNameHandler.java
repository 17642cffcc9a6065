/*
 * Holds the context and IntentLauncher that Navigator reads directly to look up a package's launch
 * intent and start it.
 */
package com.qualeren.sdk.internal.framework.route;

import android.content.Context;

import wi.q_2;

public final class PackageNameHandler {

  public final Context context;
  public final IntentLauncher intentHandler;

  public PackageNameHandler(Context context, IntentLauncher intentHandler) {
    q_2.q(context, "context");
    q_2.q(intentHandler, "intentHandler");

    this.context = context;
    this.intentHandler = intentHandler;
  }
}
