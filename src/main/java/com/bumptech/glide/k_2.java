package com.bumptech.glide;

import datasource.HttpDataSourceFactory;

import java.util.HashMap;
import java.util.Map;

/** ExoPlayer's HttpMediaDrmCallback under its obfuscated name: the licence server URL, whether it overrides the media's, the data source factory and the key request headers (e). */
public final class k_2 {
    public final String defaultLicenseUrl;
    public final boolean forceDefaultLicenseUrl;
    public final HttpDataSourceFactory dataSourceFactory;
    public final Map e = new HashMap();

    public k_2(String defaultLicenseUrl, boolean forceDefaultLicenseUrl, HttpDataSourceFactory dataSourceFactory) {
        this.defaultLicenseUrl = defaultLicenseUrl;
        this.forceDefaultLicenseUrl = forceDefaultLicenseUrl;
        this.dataSourceFactory = dataSourceFactory;
    }
}
