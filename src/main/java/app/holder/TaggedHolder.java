/*
 * Wraps one payload object with an integer tag, and which methods work depends on what that
 * payload is. The payload's type is set by the constructor that built the holder, and every method
 * casts value to the type it needs, so calling a method meant for another kind throws
 * ClassCastException. One group reads push-message fields from a copied Bundle: getBundleString
 * resolves the key, and the integer, boolean, JSON-array, link, localized-text, vibration and
 * light readers build on it. Other groups read bytes from an InputStream, combine an array of
 * SequenceableLoader values, peek ID3 tags, build objects reflectively by tag, write JSON, and
 * collect visible root views.
 */
package app.holder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;

import a4.HexDigits;

import b7.MetadataDecoder;

import tracking.TrackedView;

import c7.AudioSink;
import c7.AudioSinkErrorRunnable;

import c8.SequenceableLoader;

import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDirections;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.internal.repository.quicklinks.QuickLinksRepository;

import da.DeviceSettings;

import e9.ResultCallback;

import app.foreground.ForegroundListenerRegistry;

import ui.settings.PlayerSettings;

import app.analytics.AnalyticsConnector;
import app.analytics.AnalyticsEventSender;

import app.viewdata.ViewDataExtractor;
import app.viewdata.ViewTraversalCallback;

import g.ReflectionLogger;

import g7.DbQueries;
import g7.ValueSource;

import h3.PooledObject;

import h7.DataSource;

import hc.DeviceTypeSwitch;
import hc.DisplayInfoFactory;

import cache.ImpressionSink;

import ij.Provider;

import java.util.Objects;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.MissingFormatArgumentException;
import java.util.Queue;
import java.util.WeakHashMap;

import jj.Lazy;

import k2.AudioLog;
import k2.CrashReport;

import app.viewtree.LayoutDirectionCompat;
import app.viewtree.ViewCompat;

import ma.ViewTracker;

import mm.RepositoryHolder;

import n0.EventListener;

import oa.CrashlyticsController;
import oa.CrashlyticsReportTask;
import oa.TaskUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rb.ReflectionException;

import app.ui.binding2.ChatViewBinding;

import s2.AudioSinkHandlerHolder;

import t.UiModeMapper;

import t7.Id3Metadata;

import tb.ObjectFactory;

import u8.ParsableByteArray;

import ui.activation.ActivationHistory;

import wb.ReflectionHelper;

import wi.PropertyChecks;

import app.datastore.DispatchLambda;

import y7.Id3Decoder;

import config.ConfigSource;

import app.keyboard.animation.ProviderAdapter;

public final class TaggedHolder implements ExtractorInput, SequenceableLoader, EventListener, ResultCallback, ViewTracker, ObjectFactory, ViewDataExtractor {
    /**
     * Tag set by every constructor; among the methods, only newInstance2 reads it. There, 19 means
     * build an empty EnumSet and any other value means call a no-argument Constructor. The
     * int-only constructor also branches on it to choose the initial payload.
     */
    public int kind;
    /**
     * Single untyped payload whose runtime type follows the constructor used, e.g. a Bundle for
     * kind 17 or a ParsableByteArray for kind 4.
     */
    public Object value;

    /**
     * Stores only the tag; the second argument is never read, and value stays null.
     */
    public TaggedHolder(int i, int ignored) {
        this.kind = i;
    }

    /**
     * Shared by the typed constructors below, e.g. the AudioSink one passes kind 2.
     */
    public TaggedHolder(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * Checks the short "gcm.n." key first, then the same key with the "gcm.notification." prefix.
     * Only the exact string "1" counts, so an absent key, "true" or "0" all give false.
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        if ("1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")))) {
            return true;
        }
        return false;
    }

    public static void trimNotificationKey(String str) {
        if (str.startsWith("gcm.n.")) {
            str.substring(6);
        }
    }

    /**
     * Prefers the Android-specific link and falls back to the generic link only when the first is
     * null or empty. Returns null when both are empty, otherwise the parsed Uri.
     */
    public final Uri getLinkUri() {
        Uri uri;
        String bundleString = getBundleString("gcm.n.link_android");
        if (TextUtils.isEmpty(bundleString)) {
            bundleString = getBundleString("gcm.n.link");
        }
        if (!TextUtils.isEmpty(bundleString)) {
            uri = Uri.parse(bundleString);
        } else {
            uri = null;
        }
        return uri;
    }

    /**
     * Reads "<key>_loc_args" as a JSON array and turns every element into a string with optString,
     * so [5, "x"] becomes {"5", "x"}. Returns null when the value is missing, empty or not valid
     * JSON. The String[] result can be passed straight to the formatting overload of
     * Resources.getString.
     */
    public final Object[] getLocalizedArgs(String str) {
        JSONArray jsonArrayValue = getJsonArrayValue(str.concat("_loc_args"));
        if (jsonArrayValue == null) {
            return null;
        }
        Object[] objArr = new String[jsonArrayValue.length()];
        for (int i = 0; i < objArr.length; i++) {
            objArr[i] = jsonArrayValue.optString(i);
        }
        return objArr;
    }

    /**
     * Goes through getBundleString, so the same "gcm.n." to "gcm.notification." fallback applies
     * to the suffixed key.
     */
    public final String getLocalizedKey(String str) {
        return getBundleString(str.concat("_loc_key"));
    }

    /**
     * A literal value stored under str2 wins. Otherwise the "_loc_key" value names a string
     * resource in package str, which is formatted with the "_loc_args" values when they exist.
     * Example: "gcm.n.title" is absent, "gcm.n.title_loc_key" is "greeting", the resource is "Hi
     * %1$s" and the args are ["Ann"], giving "Hi Ann". Returns null when there is no literal value
     * and no localization key.
     */
    public final String getLocalizedMessage(Resources resources, String str, String str2) {
        String bundleString = getBundleString(str2);
        if (TextUtils.isEmpty(bundleString)) {
            String localizedKey = getLocalizedKey(str2);
            if (!TextUtils.isEmpty(localizedKey)) {
                int identifier = resources.getIdentifier(localizedKey, "string", str);
                // getIdentifier returns 0 when no string resource of that name exists in the
                // package, and that case gives null rather than an exception.
                if (identifier == 0) {
                    trimNotificationKey(str2.concat("_loc_key"));
                    return null;
                }
                Object[] localizedArgs = getLocalizedArgs(str2);
                if (localizedArgs == null) {
                    return resources.getString(identifier);
                }
                try {
                    // If the resource has more placeholders than the supplied args, the
                    // MissingFormatArgumentException is caught below and the method falls through
                    // to return null.
                    return resources.getString(identifier, localizedArgs);
                } catch (MissingFormatArgumentException unused) {
                    trimNotificationKey(str2);
                    Arrays.toString(localizedArgs);
                }
            }
            return null;
        }
        return bundleString;
    }

    /**
     * Needs value to be a Bundle, as set by the kind 17 constructor. Example: when "gcm.n.title"
     * is absent but "gcm.notification.title" is present, the long key is read. When neither
     * exists, the original key is read and the result is null. Keys without the "gcm.n." prefix
     * are read unchanged.
     */
    public final String getBundleString(String str) {
        String str2;
        Bundle bundle = (Bundle) this.value;
        // Falls back to the legacy "gcm.notification." prefix when the short key is absent
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            if (str.startsWith("gcm.n.")) {
                str2 = str.replace("gcm.n.", "gcm.notification.");
            } else {
                str2 = str;
            }
            if (((Bundle) this.value).containsKey(str2)) {
                str = str2;
            }
        }
        return bundle.getString(str);
    }

    /**
     * Needs at least two entries, so an empty or one-element array returns null like malformed
     * JSON does. optLong turns a non-numeric entry into 0. Example: "[0, 200, 100]" gives {0, 200,
     * 100}.
     */
    public final long[] getVibrateTimings() {
        JSONArray jsonArrayValue = getJsonArrayValue("gcm.n.vibrate_timings");
        if (jsonArrayValue == null) {
            return null;
        }
        try {
            if (jsonArrayValue.length() <= 1) {
                // Thrown only so the catch below handles a too-short array the same way as bad
                // JSON, by returning null.
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = jsonArrayValue.length();
            long[] timings = new long[length];
            for (int i = 0; i < length; i++) {
                timings[i] = jsonArrayValue.optLong(i);
            }
            return timings;
        } catch (JSONException | NumberFormatException unused) {
            jsonArrayValue.toString();
            return null;
        }
    }

    /**
     * Needs value to be an AudioSink. The error is always logged, and it is posted to the sink's
     * handler thread only when that handler exists; with no handler it is only logged.
     */
    public final void onAudioSinkError(Exception exc) {
        AudioLog.error("Audio sink error", exc);
        AudioSinkHandlerHolder audioSinkHandlerHolder = ((AudioSink) this.value).handlerHolder;
        Handler handler = (Handler) audioSinkHandlerHolder.handler;
        if (handler != null) {
            handler.post(new AudioSinkErrorRunnable(audioSinkHandlerHolder, exc, 0));
        }
    }

    /**
     * Locks the controller so concurrent crashes are reported one at a time. It submits a report
     * task to the background worker, stamped with the current time, then blocks until that task
     * completes. Any exception from the wait is swallowed, so the calling thread carries on
     * afterwards.
     */
    public final void handleUncaughtException(CrashReport crashReport, Thread thread, Throwable throwable) {
        CrashlyticsController crashlyticsController = (CrashlyticsController) this.value;
        synchronized (crashlyticsController) {
            Objects.toString(throwable);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            long currentTimeMillis = System.currentTimeMillis();
            Task task = crashlyticsController.backgroundWorker.submitTask(new CrashlyticsReportTask(crashlyticsController, currentTimeMillis, throwable, thread, crashReport));
            try {
                TaskUtils.await(task);
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Copies the bundle, then removes every key except "from" and keys starting with
     * "google.c.a.". Keys are iterated on the original, so removals from the copy cannot upset the
     * iteration. Example: {from, google.c.a.e, gcm.n.title} becomes {from, google.c.a.e}.
     */
    public final Bundle filterDataBundle() {
        boolean keep;
        Bundle bundle = (Bundle) this.value;
        Bundle filtered = new Bundle(bundle);
        Iterator<String> it = ((Bundle) this.value).keySet().iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (next.startsWith("google.c.a.") || next.equals("from")) {
                keep = true;
            } else {
                keep = false;
            }
            if (!keep) {
                filtered.remove(next);
            }
        }
        return filtered;
    }

    /**
     * Needs value to be a ParsableByteArray with room for a 10-byte header, as made for kind 4.
     * Each pass peeks the next header. Only the first tag is decoded; later tags are stepped over,
     * and totalLength adds header plus body for each. The loop ends at end of input or at the
     * first header that is not a tag. Peeking is then reset and advanced past all tags, and the
     * result is null when no tag was found.
     */
    public final Id3Metadata parseId3Metadata(DataSource dataSource, MetadataDecoder metadataDecoder) throws IOException {
        int totalLength = 0;
        Id3Metadata id3Metadata = null;
        while (true) {
            try {
                dataSource.peekFully(0, ((ParsableByteArray) this.value).data, 10);
            } catch (EOFException unused) {
                break;
            }
            ((ParsableByteArray) this.value).setPosition(0);
            // 4801587 is the "ID3" tag header
            if (((ParsableByteArray) this.value).readUnsignedInt24() != 4801587) {
                break;
            }
            ((ParsableByteArray) this.value).skipBytes(3);
            int tagSize = ((ParsableByteArray) this.value).readSize();
            // The size field excludes the header, so a tag of size 1000 spans 1010 bytes.
            int frameLength = tagSize + 10;
            if (id3Metadata == null) {
                byte[] bArr = new byte[frameLength];
                System.arraycopy(((ParsableByteArray) this.value).data, 0, bArr, 0, 10);
                // The header is copied in first and the body is peeked after it, so the decoder
                // receives the whole tag in one array.
                dataSource.peekFully(10, bArr, tagSize);
                id3Metadata = new Id3Decoder(metadataDecoder).decode(frameLength, bArr);
            } else {
                dataSource.advancePeekPosition(tagSize);
            }
            totalLength += frameLength;
        }
        dataSource.resetPeekPosition();
        dataSource.advancePeekPosition(totalLength);
        return id3Metadata;
    }

    /**
     * Clears both references before the object goes back into value's queue, so a pooled object
     * keeps no old data alive. The queue is the ArrayDeque created by the default branch of the
     * int constructor.
     */
    public final synchronized void release(PooledObject pooledObject) {
        pooledObject.data = null;
        pooledObject.header = null;
        ((Queue) this.value).offer(pooledObject);
    }

    /**
     * A non-null argument overrides the SDK's advanced-tracking setting. Returns true only when
     * tracking is on and "asked_about_data_collection" is not yet true; a missing preference
     * counts as not asked.
     */
    public final boolean shouldShowDataConsent(Boolean bool) {
        boolean trackingEnabled;
        if (bool != null) {
            trackingEnabled = bool.booleanValue();
        } else {
            trackingEnabled = MochaSdk.Config().getAdvancedTracking();
        }
        boolean notAsked = !((ActivationHistory) this.value).preferences.getBoolean("asked_about_data_collection", false);
        return trackingEnabled && notAsked;
    }

    @Override
    public final JSONObject extractData(View view) {
        boolean noOutputDevice = false;
        JSONObject jsonObject = DisplayInfoFactory.create(0, 0, 0, 0);
        int currentModeType = com.bumptech.glide.c_2.e.getCurrentModeType();
        // A television takes the configured device type, every other mode counts as type 2
        int deviceType = (currentModeType != 1 ? currentModeType != 4 ? 3 : 1 : 2) == 1 ? DeviceSettings.televisionDeviceType : 2;
        switch (DeviceTypeSwitch.mapping[UiModeMapper.ordinal(deviceType)]) {
            case 1:
                noOutputDevice = true;
                break;
            default:
                break;
        }
        try {
            jsonObject.put("noOutputDevice", noOutputDevice);
            return jsonObject;
        } catch (JSONException unused) {
            com.bumptech.glide.d_2.a("Error with setting output device status");
            return jsonObject;
        }
    }

    @Override
    public final boolean slideOutView(View view) {
        int rtl;
        if (((SwipeDismissBehavior) this.value).canSwipeDismissView(view)) {
            WeakHashMap weakHashMap = ViewCompat.viewMap;
            if (LayoutDirectionCompat.getLayoutDirection(view) == 1) {
                rtl = 1;
            } else {
                rtl = 0;
            }
            SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.value;
            int swipeDirection = SwipeDirections.of(swipeDismissBehavior);
            // Start-to-end in RTL and end-to-start in LTR both leave towards the left
            boolean dismissToLeft = (swipeDirection == 0 && rtl != 0) || (swipeDirection == 1 && rtl == 0);
            int width = view.getWidth();
            if (dismissToLeft) {
                width = -width;
            }
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0f);
            swipeDismissBehavior.getClass();
            return true;
        }
        return false;
    }

    @Override
    public final long getEarliestTimestamp() {
        Object[] objArr = (SequenceableLoader[]) this.value;
        long j = Long.MAX_VALUE;
        for (Object obj : objArr) {
            long earliestTimestamp = ((SequenceableLoader) obj).getEarliestTimestamp();
            if (earliestTimestamp != Long.MIN_VALUE) {
                j = Math.min(j, earliestTimestamp);
            }
        }
        if (j == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return j;
    }

    @Override
    public final void logAnalyticsEvent(Bundle bundle) {
        ((AnalyticsEventSender) ((AnalyticsConnector) this.value)).logEvent("clx", "_ae", bundle);
    }

    @Override
    public final long getBufferedPosition() {
        Object[] objArr = (SequenceableLoader[]) this.value;
        long j = Long.MAX_VALUE;
        for (Object obj : objArr) {
            long bufferedPosition = ((SequenceableLoader) obj).getBufferedPosition();
            if (bufferedPosition != Long.MIN_VALUE) {
                j = Math.min(j, bufferedPosition);
            }
        }
        if (j == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return j;
    }

    /**
     * True for "1" or for "true" in any letter case. Null, "0" or "yes" give false.
     */
    public final boolean getBooleanValue(String str) {
        String bundleString = getBundleString(str);
        if ("1".equals(bundleString) || Boolean.parseBoolean(bundleString)) {
            return true;
        }
        return false;
    }

    /**
     * Returns null for a missing, empty or non-integer value. Example: "42" gives 42, while "4.2"
     * gives null.
     */
    public final Integer getIntegerValue(String str) {
        String bundleString = getBundleString(str);
        if (!TextUtils.isEmpty(bundleString)) {
            try {
                return Integer.valueOf(Integer.parseInt(bundleString));
            } catch (NumberFormatException unused) {
                trimNotificationKey(str);
                return null;
            }
        }
        return null;
    }

    /**
     * Callers cannot tell a missing value from malformed JSON, because both give null.
     */
    public final JSONArray getJsonArrayValue(String str) {
        String bundleString = getBundleString(str);
        if (!TextUtils.isEmpty(bundleString)) {
            try {
                return new JSONArray(bundleString);
            } catch (JSONException unused) {
                trimNotificationKey(str);
                return null;
            }
        }
        return null;
    }

    @Override
    public final boolean hasPendingData() {
        for (Object obj : (SequenceableLoader[]) this.value) {
            if (((SequenceableLoader) obj).hasPendingData()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs exactly three entries: a color string parsed by Color.parseColor, then two ints read
     * with optInt, which gives 0 for non-numeric entries. A wrong length or an unparseable color
     * returns null, because parseColor throws IllegalArgumentException for those. Example:
     * ["#FF0000", 100, 200] gives {-65536, 100, 200}.
     */
    public final int[] getLightSettings() {
        int[] settings = null;
        JSONArray jsonArrayValue = getJsonArrayValue("gcm.n.light_settings");
        if (jsonArrayValue == null) {
            return null;
        }
        try {
            if (jsonArrayValue.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            int parseColor = Color.parseColor(jsonArrayValue.optString(0));
            if (parseColor != -16777216) {
                settings = new int[3];
                settings[0] = parseColor;
                settings[1] = jsonArrayValue.optInt(1);
                settings[2] = jsonArrayValue.optInt(2);
                return settings;
            }
            throw new IllegalArgumentException("Transparent color is invalid");
        } catch (JSONException unused) {
            jsonArrayValue.toString();
            return null;
        } catch (IllegalArgumentException e) {
            jsonArrayValue.toString();
            e.getMessage();
            return null;
        }
    }

    @Override
    public final void bindData(View view, JSONObject jSONObject, ViewTraversalCallback viewTraversalCallback, boolean unusedFlag, boolean forwardedFlag) {
        View ancestor;
        Boolean bool;
        ArrayList arrayList = new ArrayList();
        ForegroundListenerRegistry registry = ForegroundListenerRegistry.instance;
        if (registry != null) {
            Collection trackedViews = registry.getTrackedViews();
            // An identity map keeps the same root seen through several tracked views from being
            // added twice, without relying on View.equals.
            IdentityHashMap identityHashMap = new IdentityHashMap((trackedViews.size() * 2) + 3);
            Iterator it = trackedViews.iterator();
            while (it.hasNext()) {
                TrackedView trackedView = (TrackedView) it.next();
                View candidate = (View) trackedView.viewRef.get();
                if (candidate != null) {
                    // Visible only if attached, shown and no ancestor is fully transparent
                    if (candidate.isAttachedToWindow() && candidate.isShown()) {
                        ancestor = candidate;
                        while (true) {
                            // A null ancestor means the walk passed the top of the hierarchy
                            // without meeting zero alpha.
                            if (ancestor == null) {
                                bool = Boolean.TRUE;
                                break;
                            }
                            if (ancestor.getAlpha() == 0.0f) {
                                bool = Boolean.FALSE;
                                break;
                            }
                            ViewParent parent = ancestor.getParent();
                            if (parent instanceof View) {
                                ancestor = (View) parent;
                            } else {
                                ancestor = null;
                            }
                        }
                    } else {
                        bool = Boolean.FALSE;
                    }
                    if (bool.booleanValue()) {
                        View rootView = candidate.getRootView();
                        if (rootView != null && !identityHashMap.containsKey(rootView)) {
                            identityHashMap.put(rootView, rootView);
                            float rootZ = rootView.getZ();
                            int size = arrayList.size();
                            // Insertion keeps the list sorted by Z, and roots with equal Z stay in
                            // discovery order because the scan stops at the first element that is
                            // not higher. Example: Z values [0, 2] plus a new 1 give [0, 1, 2].
                            while (size > 0 && ((View) arrayList.get(size - 1)).getZ() > rootZ) {
                                size--;
                            }
                            arrayList.add(size, rootView);
                        }
                    }
                }
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            View rootView = (View) it2.next();
            ViewDataExtractor viewDataExtractor = (ViewDataExtractor) this.value;
            ((ImpressionSink) viewTraversalCallback).collectViewData(rootView, viewDataExtractor, jSONObject, forwardedFlag);
        }
    }

    @Override
    public final int readFully(int i, byte[] bArr) throws IOException {
        int total = 0;
        int read = 0;
        while (true) {
            if (total >= i) {
                break;
            }
            read = ((InputStream) this.value).read(bArr, total, i - total);
            if (read == -1) {
                break;
            }
            total += read;
        }
        // read stays 0 when the loop never ran, so a request of zero or less does not throw.
        if (total == 0 && read == -1) {
            throw new EndOfStreamException();
        }
        return total;
    }

    @Override
    public final void setPosition(long j) {
        Object value = this.value;
        for (Object obj : (SequenceableLoader[]) value) {
            ((SequenceableLoader) obj).setPosition(j);
        }
    }

    @Override
    public final Object newInstance2() {
        Type type;
        switch (this.kind) {
            case 19:
                type = (Type) this.value;
                if (type instanceof ParameterizedType) {
                    Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (elementType instanceof Class) {
                        return EnumSet.noneOf((Class) elementType);
                    }
                    throw new ReflectionException("Invalid EnumSet type: " + type.toString());
                }
                throw new ReflectionException("Invalid EnumSet type: " + type.toString());
            default:
                try {
                    return ((Constructor) this.value).newInstance(new Object[0]);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describeConstructor((Constructor) this.value) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describeConstructor((Constructor) this.value) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    ReflectionLogger reflectionLogger = ReflectionHelper.logger;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
        }
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        return readShort() << 8 | readShort();
    }

    /**
     * An IOException is swallowed, and the result is whatever was written before it.
     */
    public final String toJsonString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeJson(stringWriter, obj);
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    /**
     * Needs value to be a JsonWriterConfig. Each call makes a new writer from the config's
     * encoders, and finish then flush make buffered output reach writer before returning.
     */
    public final void writeJson(Writer writer, Object obj) throws IOException {
        ab.JsonWriterConfig jsonWriterConfig = (ab.JsonWriterConfig) this.value;
        ab.JsonWriter jsonWriter = new ab.JsonWriter(writer, jsonWriterConfig.encoders, jsonWriterConfig.valueEncoders, jsonWriterConfig.fallbackEncoder, jsonWriterConfig.ignoreNulls);
        jsonWriter.write(obj);
        jsonWriter.finish();
        jsonWriter.out.flush();
    }

    @Override
    public final long skip(long j) throws IOException {
        if (j < 0) {
            return 0L;
        }
        long remaining = j;
        while (remaining > 0) {
            long skip = ((InputStream) this.value).skip(remaining);
            if (skip <= 0) {
                int read = ((InputStream) this.value).read();
                if (read == -1) {
                    break;
                }
                skip = 1;
            }
            remaining -= skip;
        }
        return j - remaining;
    }

    @Override
    public final boolean seekTo(long j) {
        boolean progressed;
        boolean anyProgress = false;
        do {
            long earliestTimestamp = getEarliestTimestamp();
            if (earliestTimestamp == Long.MIN_VALUE) {
                return anyProgress;
            }
            Object value = this.value;
            progressed = false;
            for (Object obj : (SequenceableLoader[]) value) {
                SequenceableLoader sequenceableLoader = (SequenceableLoader) obj;
                long loaderTimestamp = sequenceableLoader.getEarliestTimestamp();
                if (loaderTimestamp == earliestTimestamp || (loaderTimestamp != Long.MIN_VALUE && loaderTimestamp <= j)) {
                    progressed |= sequenceableLoader.seekTo(j);
                }
            }
            anyProgress |= progressed;
        } while (progressed);
        return anyProgress;
    }

    @Override
    public final short readShort() throws IOException {
        short read = (short) ((InputStream) this.value).read();
        if (read != -1) {
            return read;
        }
        throw new EndOfStreamException();
    }

    /**
     * The argument is not stored, so the holder has kind 27 and a null value.
     */
    public TaggedHolder(Object obj) {
        this(27, 0);
    }

    /**
     * Kind 17 for the notification readers. The input bundle is copied, so later changes to the
     * caller's bundle do not show through. A null bundle is rejected with
     * NullPointerException("data").
     */
    public TaggedHolder(Bundle bundle) {
        this.kind = 17;
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        this.value = new Bundle(bundle);
    }

    public TaggedHolder(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 8);
    }

    public TaggedHolder(AudioSink audioSink) {
        this(audioSink, 2);
    }

    public TaggedHolder(ValueSource valueSource) {
        this(valueSource, 3);
    }

    /**
     * Kind 22 with a null value.
     */
    public TaggedHolder() {
        this.kind = 22;
    }

    public TaggedHolder(ActivationHistory activationHistory) {
        this.kind = 24;
        this.value = activationHistory;
    }

    /**
     * Kind 26. The DispatchLambda receives this holder, so code it runs can reach back to it, and
     * value holds the Lazy wrapping it.
     */
    public TaggedHolder(Context context) {
        this.kind = 26;
        DispatchLambda dispatchLambda = new DispatchLambda(context, this);
        this.value = new Lazy(dispatchLambda);
    }

    /**
     * Kind 28, with value set to an adapter combining player settings and configuration.
     */
    public TaggedHolder(PlayerSettings playerSettings, ConfigSource configSource) {
        this.kind = 28;
        this.value = new ProviderAdapter(playerSettings, configSource);
    }

    /**
     * Chooses the initial payload by kind: 4 gives the 10-byte buffer parseId3Metadata needs, and
     * 6 gives a SparseArray. 18 leaves value null. 25 wraps the quick-links live data from the
     * shared repository holder and throws if that repository is not set. Any other kind gets an
     * empty ArrayDeque, the queue that release feeds.
     */
    public TaggedHolder(int i) {
        this.kind = i;
        if (i != 4) {
            if (i != 6) {
                if (i != 18) {
                    if (i != 25) {
                        char[] digits = HexDigits.digits;
                        this.value = new ArrayDeque(0);
                        return;
                    }
                    ChatViewBinding chatViewBinding = RepositoryHolder.repository;
                    if (chatViewBinding != null) {
                        this.value = DbQueries.wrap(((QuickLinksRepository) ((Provider) chatViewBinding.bottomError).get()).linksLiveData);
                        return;
                    } else {
                        PropertyChecks.throwUninitialized("repository");
                        throw null;
                    }
                }
                this.value = null;
                return;
            }
            this.value = new SparseArray();
            return;
        }
        this.value = new u8.ParsableByteArray(10);
    }
}
