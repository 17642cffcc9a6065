/*
 * Holds two untyped object slots, value and extra, that each constructor fills with a different
 * pair, and each method casts them to the types it needs. A method only works on a holder built by
 * the matching constructor. The pairings cover caption track setup from a format list, dependency
 * queries on the app database, key listener and input connection wrapping for an EditText, a
 * lazily built backend factory lookup, touch gesture handling, image type reading with a buffer
 * pool, and posting font results to a Handler. Some methods also replace extra later:
 * createBackendFactory caches its map there, and registerFactory creates its map there on first
 * use.
 */
package app.internal;

import media.RendererListener;
import media.SocialHubItem;
import media.SocialHubItemBuilder;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.SafeBrowsingResponse;
import android.widget.EditText;

import types.EventCounters;

import analytics.TapLogging;
import app.settings.ContextComponent;
import app.livescore.util.DisplayMetricsUtils;
import app.work.scheduling.AudioLog;
import checks.DelayKt;
import decoders.HeaderListener;
import decoding.BufferedStream;
import decoding.DrawableHolder;
import encoding.Editor;
import errors.ReflectionException;
import events.EventRunnable;
import extract.OutputSink;
import extract.TrackSink;
import factories.ObjectFactory;
import fonts.FontResult;
import fonts.ServiceAction;
import gestures.GestureDetectorWrapper;
import imaging.DecodeOptions;
import imaging.ImageTypeReader;
import imaging.StreamDecoder;
import injection.AppComponent;
import kotlin.jvm.internal.Intrinsics;
import logs.TapLogger;
import metrics.SuccessStatus;
import pools.BufferPool;
import styles.StyleableAttrs;
import tags.FieldTag;
import tags.FieldTagValue;
import textinput.InputWrapper;
import tracking.GestureTracker;
import widgets.ExpandedButtonScreenState;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import app.dialog.FontCallback;

import dbutil.DbQueries;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;

import readers.ViewUtilsKt;

import storage.AppDatabase;
import storage.SqlQuery;

/**
 * Implements ImageTypeReader through getImageType and ObjectFactory through failWithMessage. Both
 * fields are public and mutable, so any caller can swap a slot and break the casts the methods
 * rely on.
 */
public final class AudioSinkHandlerHolder implements ImageTypeReader, ObjectFactory {

    /**
     * Secondary slot. Several constructors leave it null, and createBackendFactory and
     * registerFactory treat null as "not built yet".
     */
    public Object extra;
    /**
     * Primary slot: the object the methods act on, such as a Handler, database, EditText, list,
     * tracker or message string.
     */
    public Object value;

    /**
     * postOnHandler reads the Handler back from value.
     */
    public AudioSinkHandlerHolder(Handler handler, RendererListener listener) {
        this.extra = listener;
        this.value = handler;
    }

    /**
     * The ExpandedButtonScreenState is built from the same EditText. Its helper is cast to
     * InputWrapper by getKeyListener, applyAttributes and createInputConnection.
     */
    public AudioSinkHandlerHolder(EditText editText) {
        this.value = editText;
        this.extra = new ExpandedButtonScreenState(editText);
    }

    public AudioSinkHandlerHolder(Object value, Object extra) {
        this.value = value;
        this.extra = extra;
    }

    /**
     * The int only selects this overload and is not stored; extra is left null.
     */
    public AudioSinkHandlerHolder(Object value, int i) {
        this.extra = null;
        this.value = value;
    }

    public AudioSinkHandlerHolder(SuccessStatus successStatus, SuccessStatus successStatus2) {
        // Calling getClass on a null reference throws NullPointerException, so both statuses must
        // be non-null.
        successStatus.getClass();
        successStatus2.getClass();
        if (!(0.0f <= 0.0f)) {
            throw new IllegalArgumentException();
        }
        this.value = successStatus;
        this.extra = successStatus2;
    }


    /**
     * extra stays null.
     */
    public AudioSinkHandlerHolder(AppComponent appComponent) {
        this.value = appComponent;
    }

    public AudioSinkHandlerHolder(Object thread) {
        this.value = thread;
        // Records the thread that ran this constructor, next to the given object.
        this.extra = Thread.currentThread();
    }

    public AudioSinkHandlerHolder(Context context, GestureTracker gestureTracker) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The detector wraps the same tracker. handleTouchEvent therefore feeds each event to the
        // detector before finishing a tap on the tracker.
        GestureDetectorWrapper gestureDetector = new GestureDetectorWrapper(context, gestureTracker);
        this.value = gestureTracker;
        this.extra = gestureDetector;
    }

    public AudioSinkHandlerHolder(com.bumptech.glide.manager.t_2 manager, String str) {
        this.extra = manager;
        this.value = str;
    }

    public AudioSinkHandlerHolder(int i) {
        // Example: 15 gives two AtomicInteger counters starting at 0. Any other value, such as 0,
        // gives two empty HashMaps.
        if (i != 15) {
            this.value = new HashMap();
            this.extra = new HashMap();
        } else {
            this.value = new AtomicInteger();
            this.extra = new AtomicInteger();
        }
    }

    public AudioSinkHandlerHolder(List list) {
        this.value = list;
        // One TrackSink slot per format in the list. The slots stay null until addCaptionTracks
        // fills them.
        this.extra = new TrackSink[list.size()];
    }

    public AudioSinkHandlerHolder(AppDatabase appDatabase, int i) {
        // Mode 3 stores an empty set backed by an IdentityHashMap, so its elements are matched by
        // reference, not equals. Every other mode builds a DependencyInserter bound to this holder
        // and the database.
        if (i != 3) {
            this.value = appDatabase;
            this.extra = new DependencyInserter(this, appDatabase, 0);
        } else {
            Intrinsics.checkNotNullParameter(appDatabase, "database");
            this.value = appDatabase;
            Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
            Intrinsics.checkNotNullExpressionValue(newSetFromMap, "newSetFromMap(IdentityHashMap())");
            this.extra = newSetFromMap;
        }
    }

    public AudioSinkHandlerHolder(SafeBrowsingResponse safeBrowsingResponse) {
        // extra stays null.
        this.value = safeBrowsingResponse;
    }

    public AudioSinkHandlerHolder(InvocationHandler invocationHandler) {
        // value stays null. extra is a dynamic proxy for the boundary interface that sends every
        // call to the given handler.
        this.extra = (SafeBrowsingResponseBoundaryInterface) DisplayMetricsUtils.createProxy(SafeBrowsingResponseBoundaryInterface.class, invocationHandler);
    }

    public AudioSinkHandlerHolder(ContextComponent contextComponent) {
        // extra points back at this holder.
        this.extra = this;
        this.value = contextComponent;
    }

    /**
     * The two ints and the options go to the HeaderListener that the decoder calls while reading
     * the header. Only an AnimatedImageDrawable is accepted; any other result, such as a still
     * image, throws IOException naming the drawable.
     */
    public static DrawableHolder decodeAnimatedDrawable(ImageDecoder.Source source, int i, int i2, DecodeOptions options) throws IOException {
        Drawable drawableDecodeDrawable = ImageDecoder.decodeDrawable(source, new HeaderListener(i, i2, options));
        if (drawableDecodeDrawable instanceof AnimatedImageDrawable) {
            return new DrawableHolder((AnimatedImageDrawable) drawableDecodeDrawable, 2);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + drawableDecodeDrawable);
    }

    /**
     * Needs value to be a String. The map is copied and made unmodifiable, so later changes to
     * extra do not reach the returned Editor. A null extra gives an empty map.
     */
    public final Editor buildMetadata() {
        Map map;
        if (((Map) this.extra) == null) {
            map = Collections.emptyMap();
        } else {
            map = Collections.unmodifiableMap(new HashMap((Map) this.extra));
        }
        return new Editor((String) this.value, map);
    }

    public final void addCaptionTracks(OutputSink outputSink, ViewUtilsKt trackIds) {
        // Slot i of extra is paired with format i of value, so both must have the same length, as
        // the list constructor ensures.
        for (int i = 0; i < ((TrackSink[]) this.extra).length; i++) {
            // A new id must be generated before trackId and formatId are read for this format.
            trackIds.generateNewId();
            trackIds.checkInitialized();
            TrackSink trackSink = outputSink.track(trackIds.trackId, 3);
            SocialHubItem miviLorItem = (SocialHubItem) ((List) this.value).get(i);
            String str = miviLorItem.mimeType;
            // Only the CEA-608 and CEA-708 caption mime types pass. A null mime type also fails,
            // because equals on a literal returns false for null.
            DelayKt.checkArgument("application/cea-608".equals(str) || "application/cea-708".equals(str), String.valueOf(str).length() != 0 ? "Invalid closed caption mime type provided: ".concat(String.valueOf(str)) : new String("Invalid closed caption mime type provided: "));
            String str2 = miviLorItem.id;
            // If the format has no id, the generated format id is used instead.
            if (str2 == null) {
                trackIds.checkInitialized();
                str2 = trackIds.formatId;
            }
            // Only the id, mime type, selection flags, language, accessibility channel and
            // initialization data are copied into the new format.
            SocialHubItemBuilder builder = new SocialHubItemBuilder();
            builder.id = str2;
            builder.mimeType = str;
            builder.selectionFlags = miviLorItem.selectionFlags;
            builder.language = miviLorItem.language;
            builder.accessibilityChannel = miviLorItem.accessibilityChannel;
            builder.initializationData = miviLorItem.initializationData;
            trackSink.setFormat(new SocialHubItem(builder));
            ((TrackSink[]) this.extra)[i] = trackSink;
        }
    }

    public final void postOnHandler(EventCounters eventCounters) {
        // waits until no other thread holds the counters' lock
        synchronized (eventCounters) {
        }
        Handler handler = (Handler) this.value;
        // With no Handler the counters are dropped without being posted.
        if (handler != null) {
            handler.post(new EventRunnable(this, eventCounters, 0));
        }
    }

    /**
     * Maps a backend name to a new factory instance, or returns null. On the first call extra is
     * null, so the metadata of the discovery service component is read using
     * PackageManager.GET_META_DATA (128). The resulting map is cached in extra, even when it is
     * empty.
     */
    public final CctBackendFactory createBackendFactory(String str) {
        if (((Map) this.extra) == null) {
            Context context = (Context) this.value;
            Bundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class<?>) TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
            if (bundle == null) {
                this.extra = Collections.emptyMap();
            } else {
                HashMap map = new HashMap();
                for (String str2 : bundle.keySet()) {
                    Object obj = bundle.get(str2);
                    // Only String values under keys starting with "backend:" count. substring(8)
                    // strips that 8-character prefix. Example: key "backend:a.B" with value " one,
                    // two " maps both "one" and "two" to "a.B".
                    if ((obj instanceof String) && str2.startsWith("backend:")) {
                        // The -1 limit keeps empty trailing pieces; the trim and isEmpty check
                        // then skip them.
                        for (String str3 : ((String) obj).split(",", -1)) {
                            String strTrim = str3.trim();
                            if (!strTrim.isEmpty()) {
                                map.put(strTrim, str2.substring(8));
                            }
                        }
                    }
                }
                this.extra = map;
            }
        }
        String str4 = (String) ((Map) this.extra).get(str);
        // An unknown backend name returns null without attempting reflection.
        if (str4 == null) {
            return null;
        }
        try {
            // The named class needs a no-argument constructor, because it is created through
            // getDeclaredConstructor with no parameter types.
            return (CctBackendFactory) Class.forName(str4).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException unused2) {
            // Each of the reflection failures caught here ends in null.
            String.format("Class %s is not found.", str4);
            return null;
        } catch (IllegalAccessException unused3) {
            String.format("Could not instantiate %s.", str4);
            return null;
        } catch (InstantiationException unused4) {
            String.format("Could not instantiate %s.", str4);
            return null;
        } catch (NoSuchMethodException unused5) {
            String.format("Could not instantiate %s", str4);
            return null;
        } catch (InvocationTargetException unused6) {
            String.format("Could not instantiate %s", str4);
            return null;
        }
    }

    /**
     * Returns the work_spec_id of every dependency row whose prerequisite_id equals the argument;
     * null column values come back as null entries. A null argument binds SQL NULL, and since "=
     * NULL" is never true, no rows match.
     */
    public final ArrayList getDependentWorkSpecIds(String str) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        ((AppDatabase) this.value).assertNotSuspending();
        Cursor cursor = DbQueries.query((AppDatabase) this.value, query, false);
        try {
            // The list is sized from the row count so it does not need to grow.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even when reading throws.
            cursor.close();
            query.release();
        }
    }

    public final KeyListener getKeyListener(KeyListener keyListener) {
        // A NumberKeyListener is returned unchanged; any other listener is wrapped by the
        // InputWrapper.
        return !(keyListener instanceof NumberKeyListener) ? ((InputWrapper) ((ExpandedButtonScreenState) this.extra).helper).wrapKeyListener(keyListener) : keyListener;
    }

    public final boolean hasNoPendingPrerequisites(String str) {
        // COUNT(*)=0 is 1 only when the work spec has no dependency on a prerequisite whose state
        // is not 2. Example: one prerequisite in state 2 and one in state 0 gives a count of 1, so
        // the result is false. A work spec with no dependency rows gives true.
        SqlQuery query = SqlQuery.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        ((AppDatabase) this.value).assertNotSuspending();
        Cursor cursor = DbQueries.query((AppDatabase) this.value, query, false);
        try {
            // An empty cursor gives false.
            return cursor.moveToFirst() ? cursor.getInt(0) != 0 : false;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final void applyAttributes(AttributeSet attributeSet, int i) {
        TypedArray typedArrayObtainStyledAttributes = ((EditText) this.value).getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.editTextAttrs, i, 0);
        boolean z;
        try {
            // Index 14 of the styled attributes defaults to true when it is absent.
            z = typedArrayObtainStyledAttributes.hasValue(14) ? typedArrayObtainStyledAttributes.getBoolean(14, true) : true;
        } finally {
            // The TypedArray is recycled before the flag is applied, including when reading it
            // throws.
            typedArrayObtainStyledAttributes.recycle();
        }
        ((InputWrapper) ((ExpandedButtonScreenState) this.extra).helper).setEnabled(z);
    }

    public final InputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        ExpandedButtonScreenState expandedButtonScreenState = (ExpandedButtonScreenState) this.extra;
        // A null connection returns null and is not wrapped.
        if (inputConnection == null) {
            expandedButtonScreenState.getClass();
            return null;
        }
        return ((InputWrapper) expandedButtonScreenState.helper).wrapInputConnection(inputConnection, editorInfo);
    }

    @Override
    public final ImageHeaderParser.ImageType getImageType(StreamDecoder decoder) throws IOException {
        BufferedStream stream = null;
        ImageHeaderParser.ImageType imageType;
        try {
            // The stream reads from value's file descriptor and takes its buffers from the pool in
            // extra.
            stream = new BufferedStream(new FileInputStream(((com.bumptech.glide.load.data.n_2) this.value).a().getFileDescriptor()), (BufferPool) this.extra);
            imageType = decoder.readType(stream);
        } catch (Throwable th) {
            // On failure the stream is released only if it was opened; value's a() is still called
            // before the error is rethrown.
            if (stream != null) {
                stream.release();
            }
            ((com.bumptech.glide.load.data.n_2) this.value).a();
            throw th;
        }
        // On success the same two steps run, in the same order.
        stream.release();
        ((com.bumptech.glide.load.data.n_2) this.value).a();
        return imageType;
    }

    @Override
    public final Object failWithMessage() {
        // Always throws, using the string in value as the message, so it never returns.
        throw new ReflectionException((String) this.value);
    }

    public final void handleTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        ((GestureDetector) ((GestureDetectorWrapper) this.extra).impl.detector).onTouchEvent(motionEvent);
        // 1 is MotionEvent.ACTION_UP, so a tap is settled only when the finger lifts.
        if (motionEvent.getActionMasked() == 1) {
            GestureTracker gestureTracker = (GestureTracker) this.value;
            gestureTracker.getClass();
            Window window = (Window) gestureTracker.windowRef.get();
            View decorView = window == null ? null : window.getDecorView();
            // A tap is reported only when gestureState is non-zero and both the window's decor
            // view and the target view can still be obtained. The view's id is resolved to a name
            // before it is passed on.
            if (gestureTracker.gestureState != 0) {
                TapLogger logger = TapLogging.logger;
                View view = (View) gestureTracker.targetViewRef.get();
                if (decorView != null && view != null) {
                    gestureTracker.onTap(view, AudioLog.viewIdName((Context) gestureTracker.contextRef.get(), view.getId()), motionEvent);
                    AudioLog.notifyListeners(gestureTracker.listeners, view);
                    Objects.requireNonNull(logger);
                }
            }
            // The reset runs on every up event, reported or not, so the next gesture starts from
            // state 0 and coordinates 0.
            gestureTracker.targetViewRef.clear();
            gestureTracker.gestureState = 0;
            gestureTracker.downY = 0.0f;
            gestureTracker.downX = 0.0f;
        }
    }

    public final void registerFactory(FieldTagValue tagValue) {
        // The map is created on first use; a later call replaces the value stored under the
        // FieldTag.class key.
        if (((Map) this.extra) == null) {
            this.extra = new HashMap();
        }
        ((Map) this.extra).put(FieldTag.class, tagValue);
    }

    public final void dispatchResult(FontResult result) {
        // Result code 0 posts a ServiceAction carrying the result value. Any other code posts a
        // runnable carrying that code. Both run on the Handler in extra and both receive the
        // FontCallback in value.
        if (result.resultCode == 0) {
            ((Handler) this.extra).post(new ServiceAction(0, this, (FontCallback) this.value, result.value));
        } else {
            ((Handler) this.extra).post(new androidx.activity.h_2(this, (FontCallback) this.value, result.resultCode, 4));
        }
    }
}
