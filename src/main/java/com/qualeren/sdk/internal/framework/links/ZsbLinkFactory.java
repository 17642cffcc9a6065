/*
 * Wraps a url in a link object and appends a zsb query parameter holding the stored user access id
 * when one exists. A null url, or a missing id, gives a link around the url unchanged.
 */
package com.qualeren.sdk.internal.framework.links;

import android.net.Uri;

import com.qualeren.sdk.MochaLink;
import com.qualeren.sdk.internal.framework.data.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ZsbLinkFactory implements LinkFactory {

    public final AppPreferences preferences;

    public ZsbLinkFactory(AppPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final MochaLink createLink(String url) {
        MochaLink link;

        if (url == null) {
            link = new MochaLink(url);
        } else {
            // The id is read on each call, so a newly stored id applies to every later link.
            String userAccessId = this.preferences.userAccessId.read();

            if (userAccessId != null) {
                Uri uri = Uri.parse(url);
                // appendQueryParameter percent-encodes the id and adds a new zsb pair even if the
                // url already carries one.
                String signedUrl = uri.buildUpon()
                        .appendQueryParameter("zsb", userAccessId)
                        .build()
                        .toString();
                Intrinsics.checkNotNullExpressionValue(signedUrl, "toString(...)");
                link = new MochaLink(signedUrl);
            } else {
                link = new MochaLink(url);
            }
        }

        return link;
    }
}
