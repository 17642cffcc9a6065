/*
 * Two fixed package-name collections built at class load: a set of web browser and search apps,
 * and a separate two-entry list.
 */
package com.qualeren.sdk.internal;

import java.util.List;
import java.util.Set;

import lists.Lists;

public abstract class ExcludedAppPackages {
    public static final Set<String> browserPackages;
    public static final List<String> excludedPackages;

    static {
        // The set has 42 entries and covers search apps as well as browsers. Beta, dev, canary,
        // snapshot and lite variants are separate entries, so each variant must be listed on its
        // own to match. Under String equality matching is case-sensitive, so com.UCMobile.intl
        // matches only with its capitals.
        Set<String> browsers = com.bumptech.glide.d_2.A0(
                "acr.browser.barebones",
                "com.android.chrome",
                "com.apusapps.browser",
                "com.brave.browser",
                "com.cake.browser",
                "com.chrome.beta",
                "com.chrome.canary",
                "com.chrome.dev",
                "com.cloudmosa.puffinFree",
                "com.duckduckgo.mobile.android",
                "com.google.android.apps.searchlite",
                "com.google.android.googlequicksearchbox",
                "com.hsv.freeadblockerbrowser",
                "com.huawei.search",
                "com.kiwibrowser.browser",
                "com.ksmobile.cb",
                "com.mi.globalbrowser.mini",
                "com.microsoft.bing",
                "com.microsoft.emmx",
                "com.mx.browser",
                "com.noxgroup.app.browser",
                "com.opera.browser",
                "com.opera.browser.beta",
                "com.opera.gx",
                "com.opera.mini.android",
                "com.opera.mini.native",
                "com.opera.mini.native.beta",
                "com.opera.touch",
                "com.oppo.quicksearchbox",
                "com.sec.android.app.sbrowser",
                "com.transsion.phoenix",
                "com.UCMobile.intl",
                "com.ucturbo",
                "com.vivaldi.browser",
                "com.vivaldi.browser.snapshot",
                "com.yandex.browser",
                "com.yandex.browser.lite",
                "mark.via.gp",
                "mobi.mgeek.TunnyBrowser",
                "org.mozilla.firefox",
                "org.mozilla.firefox_beta",
                "org.mozilla.focus"
        );
        browserPackages = browsers;
        // Two packages kept apart from the browser set, in an ordered List rather than a Set.
        List<String> listOf = Lists.listOf(
                "com.beatport.mobile",
                "com.glovo"
        );
        excludedPackages = listOf;
    }
}
