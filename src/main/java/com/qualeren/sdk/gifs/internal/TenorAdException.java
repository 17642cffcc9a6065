/*
 * Exception that carries the LoadAdError from a failed ad load, with a fixed message. It defines
 * value-style equals, hashCode and toString over message and error.
 */
package com.qualeren.sdk.gifs.internal;

import checks.Intrinsics;

import com.google.android.gms.ads.LoadAdError;

public final class TenorAdException extends Exception {
    public final LoadAdError error;
    public final String message = "failed to load tenor ad";

    public TenorAdException(LoadAdError loadAdError) {
        super("failed to load tenor ad");
        this.error = loadAdError;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TenorAdException)) {
            return false;
        }
        // The message is the same literal on every instance, so in practice equality turns on the
        // error.
        TenorAdException tenorAdException = (TenorAdException) obj;
        String str = tenorAdException.message;
        String str2 = this.message;
        if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, tenorAdException.error);
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // 31 times the message hash plus the error hash, with a null error counting as 0; e.g. a
        // message hash of 5 and an error hash of 2 give 157.
        return (this.error == null ? 0 : this.error.hashCode()) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "TenorAdException(message=" + this.message + ", error=" + this.error + ")";
    }
}
