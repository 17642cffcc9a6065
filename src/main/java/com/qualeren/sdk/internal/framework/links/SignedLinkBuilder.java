/*
 * Builds a signed URL. It starts from a base path with trailing slashes removed. It then adds the
 * query parameters u (the given url), campaign_id, zsb when a user access id is stored, and pk,
 * the Base64-encoded public key. The key=value pairs are joined with & and signed with the held
 * key pair using SHA256withRSA/PSS. That signature is hashed with SHA-256, and its hex form,
 * shortened to 32 characters, is added as signature. The key pair must be set on the KeyPairHolder
 * before buildSignedUrl runs. Any exception reaches the caller unwrapped.
 */
package com.qualeren.sdk.internal.framework.links;

import android.net.Uri;
import android.util.Base64;

import com.qualeren.sdk.internal.SdkUtilsKt;
import com.qualeren.sdk.internal.framework.api.ApiDefaults;
import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.security.KeyPairHolder;
import com.qualeren.sdk.internal.framework.security.SecurityKeys;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.Signature;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import collections.CollectionSorts;
import collections.MapUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import text.Charsets;
import hashing.Hasher;
import text.StringUtilsKt;

import core.Pair2;

public final class SignedLinkBuilder {

    public final ClientConfigHolder clientConfig;

    public final SecurityKeys keyPairSecurity;

    public final AppPreferences preferences;

    public final ApiDefaults baseUrls;

    public SignedLinkBuilder(
            ClientConfigHolder clientConfigLoader,
            SecurityKeys security,
            AppPreferences preferences,
            ApiDefaults baseUrls
    ) {
        Intrinsics.checkNotNullParameter(clientConfigLoader, "clientConfigLoader");
        Intrinsics.checkNotNullParameter(security, "security");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(baseUrls, "baseUrls");
        this.clientConfig = clientConfigLoader;
        this.keyPairSecurity = security;
        this.preferences = preferences;
        this.baseUrls = baseUrls;
    }

    /**
     * url becomes the value of the u parameter and path becomes the base of the result. path must
     * not be null, because its length is read.
     */
    public final String buildSignedUrl(String url, String path) {
        try {
            Pair2[] pairs = new Pair2[]{
                    new Pair2("u", url),
                    new Pair2("campaign_id", this.clientConfig.getCampaignId("monetisation"))
            };
            Map params = MapUtilsKt.mutableMapOf(pairs);

            // When the read gives null, zsb is absent from both the signed string and the final
            // URL.
            String userAccessId = this.preferences.userAccessId.read();
            if (userAccessId != null) {
                params.put("zsb", userAccessId);
            }

            SecurityKeys security = this.keyPairSecurity;
            // Dereferences the field so that a null value fails right here.
            security.getClass();

            // Strip trailing slashes from the base path
            char[] chars = new char[]{'/'};
            CharSequence trimmedPath = "";
            // Scans back from the end to the last character that is not a slash and keeps
            // everything up to it, so "a/b//" becomes "a/b". An empty path, or one made only of
            // slashes, leaves trimmedPath as the empty string.
            for (int endIndex = path.length() - 1; endIndex >= 0; endIndex--) {
                char ch = path.charAt(endIndex);
                boolean isTrimChar = false;
                for (char trimChar : chars) {
                    if (ch == trimChar) {
                        isTrimChar = true;
                        break;
                    }
                }
                if (!isTrimChar) {
                    trimmedPath = path.subSequence(0, endIndex + 1);
                    break;
                }
            }

            Uri.Builder builder = Uri.parse(trimmedPath.toString()).buildUpon();
            LinkedHashMap sortedParams = MapUtilsKt.toMutableMap(params);
            // The key provider must be a KeyPairHolder, otherwise this cast throws
            // ClassCastException.
            KeyPairHolder keyPairHolder = (KeyPairHolder) security.keyProvider;
            KeyPair publicKeyPair = keyPairHolder.keyPair;
            // If the key pair was never set, this throws UninitializedPropertyAccessException; the
            // same guard is repeated before signing.
            if (publicKeyPair == null) {
                Intrinsics.throwUninitializedPropertyAccessException("keyPair");
                throw null;
            }

            byte[] encodedKey = publicKeyPair.getPublic().getEncoded();
            Intrinsics.checkNotNullExpressionValue(encodedKey, "getEncoded(...)");
            // URL-safe, no wrapping, no padding
            String publicKey = Base64.encodeToString(encodedKey, 11);

            // pk is added before the query is joined, so the public key is covered by the
            // signature.
            sortedParams.put("pk", publicKey);
            ArrayList queryParts = new ArrayList<>(sortedParams.size());
            for (Map.Entry entry : (Set<Map.Entry>) sortedParams.entrySet()) {
                // Values are joined raw here, while appendQueryParameter below percent-encodes
                // them. The signed text therefore differs from the URL's query whenever a value
                // contains reserved characters.
                queryParts.add(entry.getKey() + "=" + entry.getValue());
            }

            String query = CollectionSorts.joinToString(queryParts, "&", null, null, null, 62);
            byte[] queryBytes = query.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(queryBytes, "this as java.lang.String).getBytes(charset)");

            // Sign the query string, then send a shortened SHA-256 of the signature
            Signature sig = Signature.getInstance("SHA256withRSA/PSS");
            KeyPair signingKeyPair = keyPairHolder.keyPair;
            if (signingKeyPair == null) {
                Intrinsics.throwUninitializedPropertyAccessException("keyPair");
                throw null;
            }

            // Signs with the private key of the pair whose public key was sent as pk.
            sig.initSign(signingKeyPair.getPrivate());
            sig.update(queryBytes);
            byte[] signatureBytes = sig.sign();

            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(signatureBytes);
            byte[] digestBytes = digest.digest();
            Intrinsics.checkNotNullExpressionValue(digestBytes, "digest(...)");
            Hasher hasher = SdkUtilsKt.heightRegex;
            // Signum 1 reads the digest as unsigned, and toString(16) drops leading zeros. For
            // example, a digest whose first byte is 0x0a gives hex starting with "a", so the
            // string can be shorter than 64 characters before take cuts it to 32.
            String signature = (new BigInteger(1, digestBytes)).toString(16);
            Intrinsics.checkNotNullExpressionValue(signature, "toString(...)");
            // signature is added after the query was signed, so the signature covers every other
            // entry but not itself.
            sortedParams.put("signature", StringUtilsKt.take(signature, 32));

            // Appends every entry, with signature last, in the map's iteration order, which is the
            // same order used for the signed string.
            for (Map.Entry entry : (Set<Map.Entry>) sortedParams.entrySet()) {
                builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
            }

            String signedUrl = builder.build().toString();
            Intrinsics.checkNotNullExpressionValue(signedUrl, "toString(...)");
            return signedUrl;
        } catch (Throwable throwable) {
            // rethrow$ rethrows the original throwable without wrapping it, including checked
            // exceptions from the crypto APIs. Its return value is never reached, because the call
            // always throws.
            throw rethrow$(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
