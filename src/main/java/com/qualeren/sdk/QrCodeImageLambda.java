/*
 * Runs one of two zero-argument actions, chosen by variant. One builds a padded logo image URL for
 * a domain from a size and a quality; the other writes a frame on a connection, passing the same
 * two ints. Any throwable from either branch is rethrown unchanged.
 */
package com.qualeren.sdk;

import com.qualeren.keyboard.inputmethod.latin.FormatHelpers;
import com.qualeren.sdk.internal.SdkUtilsKt;

import java.io.IOException;
import java.util.Locale;

import callbacks.ClickAction;
import checks.Checks;
import functions.FunctionBase;
import net.Connection;
import hashing.Hasher;
import core.TooltipUiState;

public final class QrCodeImageLambda extends FunctionBase implements ClickAction {
    // 0 builds the logo image URL for a domain; any other value writes to a connection.
    public final int variant;
    public final Object receiver;
    public final int dimension;
    public final int quality;

    /**
     * Arguments come in the order dimension, quality, variant, receiver, which differs from the
     * field order.
     */
    public QrCodeImageLambda(int i, int i2, int i3, Object receiver) {
        super(0);
        this.variant = i3;
        this.receiver = receiver;
        this.dimension = i;
        this.quality = i2;
    }

    @Override // callbacks.ClickAction
    public final Object invoke() {
        try {
            switch (this.variant) {
                case 0:
                    String domain = (String) this.receiver;
                    Hasher hasher = SdkUtilsKt.heightRegex;
                    Checks.requireParam(domain, "domain");
                    int size = this.dimension;
                    // Dimension must be 1 to 1024 and quality 1 to 100, inclusive; dimension is
                    // checked first, so it is the one named when both are invalid.
                    if (1 <= size && 1024 >= size) {
                        int imageQuality = this.quality;
                        if (1 <= imageQuality && 100 >= imageQuality) {
                            Locale locale = Locale.US;
                            // The dimension fills both height and width. Example: dimension 256,
                            // quality 80 and domain acme give h_256,w_256,q_80 and acme.png.
                            Object[] objArr = {Integer.valueOf(this.dimension), Integer.valueOf(this.dimension), Integer.valueOf(this.quality), domain};
                            return FormatHelpers.format(objArr, 4, locale, "https://assets.example/media/image/upload/c_pad,h_%d,w_%d,q_%d/logosqr/%s.png", "format(locale, this, *args)");
                        }
                        throw new MochaSdkException(FormatHelpers.concat("Invalid quality: ", this.quality));
                    }
                    throw new MochaSdkException(FormatHelpers.concat("Invalid dimension: ", this.dimension));
                default:
                    Connection connection = (Connection) this.receiver;
                    try {
                        // An IOException goes to connection.fail, so this branch still returns the
                        // singleton after a failed write.
                        connection.writer.writeFrame(this.dimension, this.quality, true);
                    } catch (IOException e) {
                        connection.fail(e);
                    }
                    return TooltipUiState.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
