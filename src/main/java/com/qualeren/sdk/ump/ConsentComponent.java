/*
 * Empty marker interface; ConsentModule implements it to carry consent listener, params and
 * result.
 */
package com.qualeren.sdk.ump;

public interface ConsentComponent {}
