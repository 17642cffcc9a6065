package com.qualeren.sdk.internal.framework.links;

import com.qualeren.sdk.MochaLink;

/** Turns a stored link string into a MochaLink; ZsbLinkFactory is the SDK's one. */
public interface LinkFactory {

    MochaLink createLink(String url);

    default MochaLink fromString(String url) {
        return createLink(url);
    }
}
