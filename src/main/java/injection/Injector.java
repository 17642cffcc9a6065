package injection;

import com.google.firebase.messaging.u;
import com.qualeren.sdk.internal.framework.database.SuggestionDao;

import components.DatabaseComponent;

import extras.ExtrasComponent;

import sdkcomponents.SdkComponent;

/**
 * The global holder as MochaSdk.start fills it: the components it shares with the keyboard are
 * ime.MochaIMEHolder's fields; the ones only the SDK facade reads are here.
 */
public final class Injector extends ime.MochaIMEHolder {
    public static DatabaseComponent database;
    public static SuggestionDao advertising;
    public static ExtrasComponent extras;
    public static SdkComponent sdk;
    public static u shopComponent;

    private Injector() {
    }
}
