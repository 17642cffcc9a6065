/*
 * A BroadcastReceiver whose onReceive is chosen by kind, with target cast to a different type for
 * each kind. Kind 0 calls ReceiverRegistration.onTriggered, and kind 1 hands the intent to an
 * IntentConsumer. Kind 4 turns the active network into a numeric code for a PhoneStateHolder,
 * while kind 5 waits for a valid Firebase registration and then unregisters itself. Kind 6
 * forwards a progress extra, kind 7 stores and publishes a resolved locale, and any other kind
 * handles QA dump actions. register() casts target to FirebaseRegistration, so it is only usable
 * with kind 5.
 */
package app.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerDownloadState;
import com.qualeren.sdk.internal.framework.data.LocaleKeyProvider;
import com.qualeren.sdk.internal.repository.qa.QaRepositoryApi;
import com.qualeren.sdk.internal.repository.qa.QaDumpReceiver;
import com.qualeren.sdk.internal.repository.qa.QaViewType;
import com.qualeren.sdk.internal.repository.qa.QaViewList;
import com.qualeren.sdk.search.internal.CustomRecyclerView;
import com.qualeren.sdk.search.internal.ItemPosition;

import callback.ProgressCallback;
import common.PostingHolder;
import logging.Logger;
import logging.Loggers;
import network.BuildVersion;
import network.PhoneStateHolder;
import network.TelephonyStateListener;
import push.FirebaseRegistration;
import receivers.IntentConsumer;
import core.TooltipUiState;

public class MultiplexReceiver extends BroadcastReceiver {
    /**
     * Kind 5 sets this to null after unregistering, so a later broadcast finds null and does
     * nothing.
     */
    public Object target;
    public int kind;
    /**
     * Matches the kind ReceiverRegistration.reRegister creates, whose branch calls onTriggered.
     */
    public static final int KIND_UNSET = 0;

    public MultiplexReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiplexReceiver(PhoneStateHolder target) {
        // Kind 4 is the network classification branch.
        this(target, 4);
    }

    public MultiplexReceiver(PostingHolder target) {
        this(target, 3);
    }

    public MultiplexReceiver(FirebaseRegistration registration) {
        // Kind 5 is the one-shot branch that registers itself through register().
        this(registration, 5);
    }

    public final void register() {
        if (!Log.isLoggable("FirebaseMessaging", Log.DEBUG) && Build.VERSION.SDK_INT == 23) {
            Log.isLoggable("FirebaseMessaging", Log.DEBUG);
        }
        // Registered on the registration's context for connectivity changes. The same context is
        // used to unregister in onReceive.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        ((FirebaseRegistration) target).getContext().registerReceiver(this, filter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 5:
                {
                    FirebaseRegistration firebase = (FirebaseRegistration) this.target;
                    // Broadcasts are ignored while the target is null (already handled) or not yet
                    // valid.
                    if (firebase != null) {
                        if (firebase.isValid()) {
                            if (!Log.isLoggable("FirebaseMessaging", Log.DEBUG) && Build.VERSION.SDK_INT == 23) {
                                Log.isLoggable("FirebaseMessaging", Log.DEBUG);
                            }
                            FirebaseRegistration reg = (FirebaseRegistration) this.target;
                            FirebaseMessaging messaging = (FirebaseMessaging) reg.messaging;
                            messaging.getClass();
                            FirebaseMessaging.b(reg, 0L);
                            ((FirebaseRegistration) this.target).getContext().unregisterReceiver(this);
                            this.target = null;
                        }
                    }
                    return;
                }
            case 0:
                ((ReceiverRegistration) this.target).onTriggered();
                return;
            case 1:
                wi.q_2.q(context, "context");
                wi.q_2.q(intent, "intent");
                ((IntentConsumer) this.target).accept(intent);
                return;
            case 2:
                {
                    com.bumptech.glide.manager.s_2 reg = (com.bumptech.glide.manager.s_2) this.target;
                    reg.getClass();
                    com.bumptech.glide.manager.r_2 task = new com.bumptech.glide.manager.r_2(reg, 2);
                    com.bumptech.glide.manager.s_2.h.execute(task);
                    return;
                }
            case 3:
                {
                    // A library's own receiver, merged in here (its posted task is androidx.activity.d_2
                    // kind 15); nothing in the tree makes kind 3, so its copied body is dropped.
                    return;
                }
            case 4:
                {
                    // A missing service leaves readable false, and the code stays 0.
                    ConnectivityManager connectivityManager =
                            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    // 0 when the state cannot be read, 1 when there is no connected network
                    int networkType = 0;
                    NetworkInfo networkInfo = null;
                    boolean readable = false;
                    if (connectivityManager != null) {
                        // getActiveNetworkInfo can throw SecurityException without network state
                        // permission. The exception is swallowed, and the code stays 0.
                        try {
                            networkInfo = connectivityManager.getActiveNetworkInfo();
                            readable = true;
                        } catch (SecurityException e) {
                        }
                    }
                    if (readable) {
                        if (networkInfo == null || !networkInfo.isConnected()) {
                            networkType = 1;
                        } else {
                            int type = networkInfo.getType();
                            // Type 1 gives 2, types 0, 4 and 5 go by subtype, 6 gives 5, 9 gives
                            // 7, and any other type gives 8.
                            if (type == 1) {
                                networkType = 2;
                            } else if (type == 0 || type == 4 || type == 5) {
                                // mobile networks are classified by their subtype
                                switch (networkInfo.getSubtype()) {
                                    // Example: subtype 13 gives 5, 18 gives 2, and 20 gives 9 from
                                    // SDK 29 and 0 below it. An unlisted subtype such as 16 gives
                                    // 6.
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break;
                                    case 18:
                                        networkType = 2;
                                        break;
                                    case 20:
                                        networkType = BuildVersion.sdkInt >= 29 ? 9 : 0;
                                        break;
                                    default:
                                        networkType = 6;
                                        break;
                                }
                            } else if (type == 6) {
                                networkType = 5;
                            } else if (type == 9) {
                                networkType = 7;
                            } else {
                                networkType = 8;
                            }
                        }
                    }
                    int sdkInt = BuildVersion.sdkInt;
                    // From SDK 29, a code of 5 hands the holder to a TelephonyStateListener, using
                    // mask 1 below SDK 31 and 1048576 from 31. It returns without calling
                    // applyNetworkType. Any RuntimeException, such as a null TelephonyManager
                    // failing at getClass, falls through and applies 5 directly.
                    if (sdkInt >= 29 && networkType == 5) {
                        try {
                            TelephonyManager telephonyManager =
                                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                            telephonyManager.getClass();
                            PhoneStateHolder holder = (PhoneStateHolder) this.target;
                            TelephonyStateListener listener = new TelephonyStateListener(holder);
                            if (sdkInt < 31) {
                                telephonyManager.listen(listener, 1);
                            } else {
                                telephonyManager.listen(listener, 1048576);
                            }
                            telephonyManager.listen(listener, 0);
                            return;
                        } catch (RuntimeException e2) {
                        }
                    }
                    // Reached for every other code, including 0 when the state could not be read.
                    PhoneStateHolder.applyNetworkType(networkType, (PhoneStateHolder) this.target);
                    return;
                }
            case 6:
                {
                    // A null intent or a missing extra leaves state null, and nothing is invoked.
                    // An extra of another type throws ClassCastException.
                    StickerDownloadState state =
                            (StickerDownloadState) (intent != null ? intent.getSerializableExtra("progress") : null);
                    if (state != null) {
                        ((ProgressCallback) this.target).invoke(state);
                    }
                    return;
                }
            case 7:
                {
                    wi.q_2.q(intent, "intent");
                    // Resolved once, so the stored value and the published value are the same.
                    String locale = ((LocaleKeyProvider) this.target).resolveLocale();
                    LocaleKeyProvider observer = (LocaleKeyProvider) this.target;
                    Logger logger = Loggers.LIST;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger.log(args);
                    // The stored locale is updated before listeners are told about the new one.
                    observer.preferences.userLocale.write(locale);
                    observer.listeners.onNext(locale);
                    return;
                }
            default:
                {
                    // Any kind outside 0 to 7 lands here and treats target as a QaDumpReceiver.
                    String action = intent != null ? intent.getAction() : null;
                    QaViewType dumpType = null;
                    if (action != null) {
                        // The hashCode switch only narrows the match, and equals confirms it,
                        // since different strings can share a hash. A null or unknown action
                        // leaves dumpType null, and nothing happens.
                        switch (action.hashCode()) {
                            case 1656856154:
                                if (action.equals("com.qualeren.sdk.intent.action.DUMP_SUGGESTIONS")) {
                                    dumpType = QaViewType.SUGGESTIONS;
                                }
                                break;
                            case 869808993:
                                if (action.equals("com.qualeren.sdk.intent.action.DUMP_BRANDS")) {
                                    dumpType = QaViewType.BRANDS;
                                }
                                break;
                            case -561311487:
                                if (action.equals("com.qualeren.sdk.intent.action.DUMP_QUICKLINKS")) {
                                    dumpType = QaViewType.QUICKLINKS;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    if (dumpType != null) {
                        // A cached listener must be an ItemPosition. Position 0 collects BRANDS
                        // positions and any other position collects SUGGESTIONS, whatever dumpType
                        // was requested.
                        QaRepositoryApi listener = (QaRepositoryApi) ((QaDumpReceiver) this.target).cache.get(dumpType);
                        TooltipUiState handled;
                        if (listener != null) {
                            ItemPosition searchListener = (ItemPosition) listener;
                            int position = searchListener.position;
                            CustomRecyclerView view = searchListener.view;
                            switch (position) {
                                case 0:
                                    CustomRecyclerView.collectViewPositions(view, QaViewType.BRANDS);
                                    break;
                                default:
                                    CustomRecyclerView.collectViewPositions(view, QaViewType.SUGGESTIONS);
                                    break;
                            }
                            handled = TooltipUiState.INSTANCE;
                        } else {
                            handled = null;
                        }
                        // With no cached listener for the requested type, a "quicklinks"
                        // QaViewList is saved whichever of the three actions arrived. A null
                        // context skips the save.
                        if (handled == null) {
                            QaViewType quicklinks = QaViewType.QUICKLINKS;
                            QaViewList viewList = new QaViewList("quicklinks");
                            Context appContext = context != null ? context.getApplicationContext() : null;
                            if (appContext != null) {
                                viewList.saveToFile(appContext);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
