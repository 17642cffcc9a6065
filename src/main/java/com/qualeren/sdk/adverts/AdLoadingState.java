/*
 * Three fixed AdState markers; with no fields or equals override, each equals only itself.
 */
package com.qualeren.sdk.adverts;

public final class AdLoadingState implements AdState {
    public static final AdLoadingState CLICKED = new AdLoadingState();
    public static final AdLoadingState CLOSED = new AdLoadingState();
    public static final AdLoadingState IMPRESSION = new AdLoadingState();
}
