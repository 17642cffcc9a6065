package com.qualeren.sdk.internal.framework.ml;

/**
 * Marker interface implemented by the ML controller.
 */
public interface MlComponent {}
