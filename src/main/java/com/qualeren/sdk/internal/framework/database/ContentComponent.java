package com.qualeren.sdk.internal.framework.database;

import com.qualeren.sdk.content.MochaContentSdk;
import com.qualeren.sdk.internal.framework.data.ConfigHolder;

/** The SDK's content component that MochaSdk.start builds: the content SDK over the content repository. */
public final class ContentComponent {
    public final ij.a_2<MochaContentSdk> contentSdkProvider;

    /** The int is the Kotlin default-argument mask of the generated constructor; unused. */
    public ContentComponent(ConfigHolder contentRepository, int mask) {
        this.contentSdkProvider = ii.b_2.b(() -> new MochaContentSdk(contentRepository));
    }
}
