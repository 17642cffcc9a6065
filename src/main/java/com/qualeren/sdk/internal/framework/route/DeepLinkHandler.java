/*
 * Decides whether a URI can open in an installed app rather than a browser, opens it if so, and
 * returns whether that happened. From API 30 it launches through an object built by g_2 with flags
 * set on its Intent, and treats ActivityNotFoundException as no match. Below API 30 it compares
 * the packages that handle the URI with those that handle a bare http link, and launches through
 * IntentLauncher only when a non-browser package remains.
 */
package com.qualeren.sdk.internal.framework.route;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import collections.CollectionSorts;
import collections.CollectionUtils2;

import o.g_2;

import s2.m_2;

import wi.q_2;

public final class DeepLinkHandler {

  public final Context context;
  public final IntentLauncher intentHandler;

  public DeepLinkHandler(Context context, IntentLauncher intentHandler) {
    q_2.q(context, "context");
    q_2.q(intentHandler, "intentHandler");

    this.context = context;
    this.intentHandler = intentHandler;
  }

  /**
   * Maps each ResolveInfo to its package name and returns a mutable set, so repeated packages
   * collapse into one entry and the caller can remove entries with removeAll.
   */
  public static Set packageNamesOf(List infos) {
    Iterable iterable = (Iterable)infos;
    ArrayList packageNames = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));

    for (ResolveInfo info : (Iterable<ResolveInfo>) iterable) {
      packageNames.add(info.activityInfo.packageName);
    }

    return CollectionSorts.toMutableSet(packageNames);
  }

  public final boolean tryOpenDeepLink(Uri uri) {
    q_2.q(uri, "uri");

    if (Build.VERSION.SDK_INT >= 30) {
      try {
        m_2 tab = (new g_2()).a();
        // New task, and only a non-browser app that handles the link may open it.
        ((Intent)tab.c).setFlags(268436480);
        tab.p(context, uri);
      } catch (ActivityNotFoundException e) {
        return false;
      }

      return true;
    } else {
      // The link counts as a deep link only if some app other than a plain browser handles it.
      String action = "android.intent.action.VIEW";
      PackageManager packageManager = context.getPackageManager();
      Intent browserIntent = (new Intent()).setAction(action).addCategory("android.intent.category.BROWSABLE").setData(Uri.fromParts("http", "", (String)null));
      q_2.p(browserIntent, "setData(...)");
      List browserInfos = packageManager.queryIntentActivities(browserIntent, 0);
      q_2.p(browserInfos, "queryIntentActivities(...)");
      Set browserPackages = packageNamesOf(browserInfos);
      Intent linkIntent = (new Intent("android.intent.action.VIEW", uri)).addCategory("android.intent.category.BROWSABLE");
      q_2.p(linkIntent, "addCategory(...)");
      List linkInfos = packageManager.queryIntentActivities(linkIntent, 0);
      q_2.p(linkInfos, "queryIntentActivities(...)");
      Set linkPackages = packageNamesOf(linkInfos);
      // Example: if a browser and a shopping app both resolve the link but only the browser
      // resolves the bare http URI, the shopping app remains and the link opens in it.
      linkPackages.removeAll(browserPackages);
      if (linkPackages.isEmpty()) {
        return false;
      } else {
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed when an activity is started from a
        // context that is not an Activity.
        linkIntent.addFlags(268435456);
        intentHandler.launch(linkIntent);
        return true;
      }
    }
  }
}
