package vg;

import android.webkit.WebChromeClient;

/** The YouTube player library's web chrome client under its obfuscated name (a decompiled library piece). */
public class e_2 extends WebChromeClient {
}
