package s2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

/** AndroidX Browser's CustomTabsIntent under its obfuscated name; c is its intent, p(context, uri) launchUrl. */
public class m_2 {
    public final CustomTabsIntent customTabsIntent;
    public final Intent c;

    public m_2(CustomTabsIntent customTabsIntent) {
        this.customTabsIntent = customTabsIntent;
        this.c = customTabsIntent.intent;
    }

    public void p(Context context, Uri uri) {
        customTabsIntent.launchUrl(context, uri);
    }
}
