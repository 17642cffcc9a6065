/* Stand-in for the IMA SDK's AdError (not served to run here): the exception a failed ad load reports. */
package com.google.ads.interactivemedia.v3.api;

public final class AdError extends Exception {
    public AdError(String message) {
        super(message);
    }
}
