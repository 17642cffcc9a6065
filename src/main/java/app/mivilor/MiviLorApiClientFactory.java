/*
 * Keeps the no-network interceptor, logging interceptor and SDK config, and rejects null for each
 * of them. It also offers a static helper that maps ChatMessageType values to short codes; that
 * helper reads no instance state.
 */
package app.mivilor;

import com.qualeren.sdk.MochaSdkConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import errors.UnsupportedPanelException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.di2.LoggingInterceptor;
import model.ChatMessageType;
import app.utils.NetworkConnectivityInterceptor;

public final class MiviLorApiClientFactory {
    public final NetworkConnectivityInterceptor noNetworkInterceptor;
    public final LoggingInterceptor loggingInterceptor;
    public final MochaSdkConfig monetizationConfig;

    public MiviLorApiClientFactory(NetworkConnectivityInterceptor miviLorNoNetworkInterceptor, LoggingInterceptor miviLorLoggingInterceptor, MochaSdkConfig monetizationConfig) {
        Intrinsics.checkNotNullParameter(miviLorNoNetworkInterceptor, "noNetworkInterceptor");
        Intrinsics.checkNotNullParameter(miviLorLoggingInterceptor, "loggingInterceptor");
        Intrinsics.checkNotNullParameter(monetizationConfig, "monetizationConfig");
        this.noNetworkInterceptor = miviLorNoNetworkInterceptor;
        this.loggingInterceptor = miviLorLoggingInterceptor;
        this.monetizationConfig = monetizationConfig;
    }

    // Joins the short source codes of the given filters with commas; filters without a code are skipped
    public static String joinFilterCodes(Set set) {
        // Codes are collected in the set's iteration order, so the output order depends on the Set
        // implementation that is passed in.
        Iterable iterable = (Iterable) set;
        ArrayList list = new ArrayList<>();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            String code;
            // Ordinals 0 and 8 give no code and are dropped. Any ordinal above 8 throws
            // UnsupportedPanelException, which aborts the whole join.
            switch (((ChatMessageType) iterator.next()).ordinal()) {
                case 0:
                case 8:
                    code = null;
                    break;
                case 1:
                    code = "v";
                    break;
                case 2:
                    code = "tw";
                    break;
                case 3:
                    code = "t";
                    break;
                case 4:
                    code = "f";
                    break;
                case 5:
                    code = "i";
                    break;
                case 6:
                    code = "r";
                    break;
                case 7:
                    code = "k";
                    break;
                default:
                    throw new UnsupportedPanelException(12, 0);
            }
            // Example: a set iterating ordinals 1, 0, 3 yields the list ["v", "t"]. An empty set,
            // or one holding only ordinals 0 and 8, yields an empty list.
            if (code != null) {
                list.add(code);
            }
        }
        // The collected codes go to kj.p_2.f1 together with the "," separator, and its result is
        // returned unchanged.
        return kj.p_2.f1(list, ",", null, null, null, 62);
    }
}
