/*
 * Creates an RSA signing key pair in the Android key store for a KeyPairHolder, or handles a
 * failed creation, depending on the type fixed at construction. Type 0 receives the locale the
 * holder captured when it subscribed, checks that it is off the main thread, generates the pair
 * and stores it in the holder. Any other type receives the error. On API 23 and below the default
 * locale is set to US around generation and set back afterwards, and the error branch also resets
 * it. A throwable from either branch leaves invoke as it was thrown.
 */
package com.qualeren.sdk.internal.framework.security;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.SdkUtilsKt;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

/**
 * Subscriber callbacks of [KeyPairHolder]: type 0 creates the key pair and stores it in
 * [KeyPairHolder.keyPair], any other type handles a failed creation.
 */
public final class KeyPairHandler extends Lambda<Object> implements vj.b_2 {
    /**
     * Chooses the branch in invoke: 0 runs key creation, every other value runs the error
     * handling.
     */
    public final int type;
    public final KeyPairHolder holder;

    public KeyPairHandler(KeyPairHolder holder, int type) {
        // Arity 1, matching the single argument that invoke receives.
        super(1);
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (type) {
                case 0:
                    {
                        // The argument is the locale emitted by the holder's observable, kept so
                        // the default can be set back after generation.
                        Locale locale = (Locale) o;
                        SdkUtilsKt.assertNotMainThread();
                        Locale usLocale = Locale.US;
                        int sdkInt = Build.VERSION.SDK_INT;
                        // On API 23 and below the key pair is generated under Locale.US
                        if (sdkInt <= 23) {
                            Locale.setDefault(usLocale);
                        }
                        // The private key is kept by the Android key store under the alias
                        // "Mocha", and this spec authorises it only for signing.
                        KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                        // Only SHA-256 or SHA-512 digests with RSA-PSS padding are authorised, so
                        // signing with any other digest or padding is refused by the key store.
                        keyGen.initialize(new KeyGenParameterSpec.Builder("Mocha", KeyProperties.PURPOSE_SIGN)
                                .setDigests("SHA-256", "SHA-512")
                                .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PSS).build());
                        KeyPair pair = keyGen.generateKeyPair();
                        // This is the only place in the shown code that sets the holder's keyPair,
                        // and it stays null until this line runs.
                        holder.keyPair = pair;
                        // The same SDK check as above, so the locale is restored only where it was
                        // changed. If generation throws, this line is skipped and the exception
                        // leaves through the catch below.
                        if (sdkInt <= 23) {
                            Locale.setDefault(locale);
                        }
                        return unit;
                    }
                default:
                    {
                        // Here the argument is the error delivered by the subscription.
                        Throwable e = (Throwable) o;
                        new MochaSdkException("Unable to create keyPair for RsaMessageSigner", e);
                        Logger.error();
                        // On old APIs the default becomes SdkUtilsKt.defaultLocale(), replacing
                        // the US default that an interrupted creation branch can leave behind.
                        Locale locale = SdkUtilsKt.defaultLocale();
                        if (Build.VERSION.SDK_INT <= 23) {
                            Locale.setDefault(locale);
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally, and the throw lets the compiler treat this path as
            // ending.
            throw rethrow(thrown);
        }
    }

    /** Rethrows checked key store exceptions without wrapping them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no cast check happens and the original throwable
        // object is what propagates.
        throw (T) thrown;
    }
}
