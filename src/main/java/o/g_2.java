package o;

import androidx.browser.customtabs.CustomTabsIntent;

/** AndroidX Browser's CustomTabsIntent.Builder under its obfuscated name; a() is build(). */
public class g_2 {
    public final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

    public s2.m_2 a() {
        return new s2.m_2(builder.build());
    }
}
