/*
 * Routes a URL to a deep link into an installed app, the launcher of a named package, a Play Store
 * page or a browser. navigate sets the order: DeepLinkHandler tests deep links,
 * PackageNameHandler's context and launcher start an app by package, and openInBrowser is the last
 * step.
 */
package com.qualeren.sdk.internal.framework.route;

import android.content.Intent;
import android.net.Uri;

import wi.q_2;

public final class Navigator {
  public final DeepLinkHandler deepLinkHandler;
  public final PackageNameHandler packageNameHandler;
  public final IntentLauncher intentHandler;

  public Navigator(DeepLinkHandler deepLinkHandler, PackageNameHandler packageNameHandler, IntentLauncher intentHandler) {
    q_2.q(deepLinkHandler, "deepLinkHandler");
    q_2.q(packageNameHandler, "packageNameHandler");
    q_2.q(intentHandler, "intentHandler");

    this.deepLinkHandler = deepLinkHandler;
    this.packageNameHandler = packageNameHandler;
    this.intentHandler = intentHandler;
  }

  public final void openInBrowser(Uri uri) {
    String action = "android.intent.action.VIEW";
    // A selector built on a bare http URI limits resolution to apps that handle generic web links,
    // so the real URI reaches a browser even when another app claims it.
    Intent browserIntent = (new Intent())
            .setAction(action)
            .addCategory("android.intent.category.BROWSABLE")
            .setData(Uri.fromParts("http", "", (String)null));
    q_2.p(browserIntent, "setData(...)");
    action = "android.intent.action.VIEW";
    Intent intent = (new Intent())
            .setAction(action)
            .addCategory("android.intent.category.BROWSABLE")
            .setData(uri)
            .setFlags(268435456);
    intent.setSelector(browserIntent);
    this.intentHandler.launch(intent);
  }


  /** Tries the deep link first, then the app's launcher, then the fallback URL in a browser. */
  public final void navigate(String destinationUrl, String packageName, String fallbackUrl) {
    Uri destinationUri = Uri.parse(destinationUrl);
    Uri fallbackUri = (fallbackUrl != null) ? Uri.parse(fallbackUrl) : null;
    // Without a package name the URL opens in a browser directly and the deep-link check is
    // skipped.
    if (packageName != null) {
      q_2.n(destinationUri);

      if (!deepLinkHandler.tryOpenDeepLink(destinationUri)) {
        Intent launchIntent = packageNameHandler.context.getPackageManager().getLaunchIntentForPackage(packageName);
        boolean launched;
        if (launchIntent == null) {
          launched = false;
        } else {
          packageNameHandler.intentHandler.launch(launchIntent);
          launched = true;
        }
        if (!launched) {
          // A Play Store fallback is first tried as a deep link so the store app can open it. If
          // that fails, or the fallback has another host, the fallback opens in a browser; the
          // destination opens there when no fallback was given.
          if (q_2.d(fallbackUri != null ? fallbackUri.getHost() : null, "play.google.com")) {
            if (deepLinkHandler.tryOpenDeepLink(fallbackUri)) {
              return;
            }
          }

          if (fallbackUri != null)
            destinationUri = fallbackUri;
          openInBrowser(destinationUri);
        }
      }
    } else {
      q_2.n(destinationUri);
      openInBrowser(destinationUri);
    }
  }
}
