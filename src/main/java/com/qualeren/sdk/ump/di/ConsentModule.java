/*
 * Value holder that binds one listener, one params object and one result object as a
 * ConsentComponent.
 */
package com.qualeren.sdk.ump.di;

import com.qualeren.sdk.ump.ConsentComponent;
import com.qualeren.sdk.ump.ConsentListener;
import com.qualeren.sdk.ump.ConsentParams;
import com.qualeren.sdk.ump.ConsentResult;

/**
 * Holds consent listener, params and result as fixed fields set once at construction.
 */
public final class ConsentModule implements ConsentComponent {
    public final ConsentListener consentListener;
    public final ConsentParams consentParams;
    public final ConsentResult consentResult;

    /**
     * Stores the three references as given, with no null checks; the final fields never change
     * after construction.
     */
    public ConsentModule(ConsentListener consentListener, ConsentParams consentParams, ConsentResult consentResult) {
        this.consentListener = consentListener;
        this.consentParams = consentParams;
        this.consentResult = consentResult;
    }
}
