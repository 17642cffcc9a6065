/*
 * Bundles many small helpers in one class: each instance takes a role fixed by the constructor
 * that built it and keeps that role's objects in the two shared fields. The roles are a TensorFlow
 * Lite model runner, an ad wrapper that first runs a one-time measurement setup, and a keyed
 * recycling list ordered by recent use. Others handle window-insets dispatch over a container's
 * children, card padding, bitmap decoding and encoding, Room lookups for products and themes, and
 * looking up Java classes as descriptors. A method only works on an instance built for its own
 * role, because it casts the fields to that role's types. Only toString reads kind.
 */
package app.norrovia;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import cardview.CardView;

import adcore.Ad;
import adcore.AdDefaults;
import adcore.AdRegistry;

import app.di3.AppContext;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import bitmap.EncoderAdapter;
import bitmap.RecyclableStream;

import builders.UiModeMapper;

import cache.ResolverCache;

import functions.Callback1;

import checks.Intrinsics;

import codecs.CodecRegistry;

import collections.CollectionSorts;
import collections.CollectionUtils2;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.qualeren.keyboard.framework.themes.internal.database.ThemesDatabase;
import com.qualeren.sdk.internal.framework.database.Converters;
import com.qualeren.sdk.internal.framework.database.DatabaseHolder;
import com.qualeren.sdk.internal.framework.database.ProductEntity;
import com.qualeren.sdk.internal.framework.database.SerialExecutor;
import com.qualeren.sdk.internal.framework.di.FrameworkComponent;
import com.qualeren.sdk.internal.framework.links.ZsbLinkFactory;
import com.qualeren.sdk.ml.MochaMlSdkException;

import common.ContextHolder;
import text.Strings;

import oa.CrashlyticsController;

import dbutil.DbQueries;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;

import display.DisplayInfo;
import display.PlugReceiver;

import functional.Accumulator;
import functional.Mapper;

import androidx.core.graphics.Insets;

import imaging.ImageDecoder;
import imaging.SearchQuery;
import imaging.StickerPackStore;
import imaging.ViewModelFactory;

import insets.ThemeProvider;
import app.viewtree.ViewCompat;
import insets.WindowInsetsBuilder;
import androidx.core.view.WindowInsetsCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javamodel.JavaElement;

import layout.InsetsHost;

import lazypackages.LazyPackageFragment;
import lazypackages.LazyPackageScope;

import lifecycle.AppStateMonitor;
import lifecycle.ForegroundTracker;
import lifecycle.LifecycleTracker;

import loaded.LoadedResource;

import logging.LogTree;

import lookup.KotlinLookupLocation;

import measurement.MeasurementSdk;

import measurementstate.MeasurementHolder;

import names.FqName;
import names.Name;

import nativeads.AdSdk;
import nativeads.NativeAd;
import nativeads.NativeAdView;

import observing.ObserverMode;

import org.tensorflow.lite.Interpreter;
import org.tensorflow.lite.d_2;

import owners.Owner;

import packages.PackageFragmentProvider;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import pool.DecodeOptions;
import pool.LruKey;
import pool.LruNode;

import preconditions.Checks;

import reflection.InstanceCreators;
import reflection.ObjectFactory;

import reflectmodel.JavaClass;

import resolvers.ResolverDefaults;

import resource.DrawableResource;

import kotlin.Result.Failure;

import androidx.room.RoomDatabase;
import roomdb.SqlQuery;

import scopes.MemberScope;

import screens.ExpandedButtonScreenState;

import mm.FrameworkHolder;

import app.livescore.util.DisplayMetricsUtils;

import support.AdPolicy;
import support.DatabaseCallback;
import support.InsetsHelper;
import support.TaskCallback;

import text.StringUtilsKt;

import errors.ErrorReporter;

import uriload.KeyboardState;
import uriload.ViewsHandlerImpl;

import viewability.ViewabilityManager;

import watchers.SettingsObserver;

public final class DynamicHolder implements ViewsHandlerImpl, StickerPackStore, SuccessContinuation, ObjectFactory, Accumulator, ThemeProvider, ViewModelFactory {

    /**
     * first and second carry different objects per role and are cast at each use, so a method
     * called on an instance from another constructor fails at the cast or on a null field.
     */
    public Object first;
    public Object second;
    /**
     * Set by every constructor; toString prints the linked recycling list only when it equals 6.
     */
    public int kind;

    /**
     * The model file is loaded into an interpreter at once. If that throws, second stays null, the
     * failure is logged and passed to the error tracker, and the constructor still completes, so a
     * later runInference call throws IllegalArgumentException instead.
     */
    public DynamicHolder(File tensorFlowFile) {
        kind = 21;
        Intrinsics.checkNotNullParameter(tensorFlowFile, "tensorFlowFile");
        first = tensorFlowFile;
        try {
            second = new Interpreter(tensorFlowFile);
        }
        catch (Throwable cause) {

            // The file name is read back from first, assigned just above, so the message names the
            // model that failed to load.
            var exception = new MochaMlSdkException("Failed to process: " + ((File) first).getName(), cause);
            LogTree.error();
            Callback1 trackError = ErrorReporter.trackError;
            // The tracker is a static hook that must be installed beforehand; when it is missing,
            // the error path throws instead of reporting.
            if (trackError == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trackError");
                throw null;
            }
            trackError.invoke(exception);
        }
    }

    /**
     * Delegates with kind 19, leaving both fields null.
     */
    public DynamicHolder() {
        this(19, 0);
    }

    /**
     * Drops both references; afterwards any method that casts and uses them fails on the null
     * fields.
     */
    public final void clearRefs() {
        first = null;
        second = null;
    }

    // Walks from the tail, dropping emptied entries until a value is found.
    public final Object evictLast() {
        // first is the sentinel head of a circular doubly linked list, so its prev is the tail,
        // the entry least recently taken. From each node the last value is removed and returned. A
        // node with no values is unlinked from both neighbours, removed from the key map, has
        // offer called on its key, and the walk moves back one node. Arriving at the sentinel
        // again means every node was empty, and null is returned. Example: with order head, B, A,
        // where A is empty and B holds y, A is dropped and then y comes back from B.
        for (LruNode last = ((LruNode) first).prev; !last.equals(first); last = last.prev) {
            int size = last.values != null ? last.values.size() : 0;
            Object evicted = size > 0 ? last.values.remove(size - 1) : null;
            if (evicted != null) {
                return evicted;
            }
            last.prev.next = last.next;
            last.next.prev = last.prev;
            ((Map) second).remove(last.key);
            ((LruKey) last.key).offer();
        }
        return null;
    }

    /**
     * The interceptor list stays in first for registerListener, and the ad chosen below ends up in
     * second.
     */
    public DynamicHolder(Ad ad, ArrayList interceptors) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        // Kept so the fallback after wrapping can restore the unwrapped ad.
        Object original = ad;
        this.first = interceptors;

        Iterator iterator = interceptors.iterator();
        Ad supported = null;
        if (iterator.hasNext()) {
            // no element passes this cast
            Strings.checkCast(iterator.next());
            throw null;
        }
        AdPolicy policy = AdSdk.policy;
        AdDefaults defaults = AdDefaults.instance;
        ArrayList renderers = AdRegistry.renderers;
        MeasurementSdk measurement = MeasurementHolder.sdk;
        boolean activated;
        // The setup runs once per process through a static flag. The flag is checked again after
        // the context is fetched and set before any registration, so a nested call during setup
        // skips the block.
        if (!measurement.activated) {
            Context applicationContext = AppContext.get().getApplicationContext();
            Checks.checkNotNull(applicationContext, "Application Context cannot be null");
            if (!measurement.activated) {
                measurement.activated = true;
                ViewabilityManager manager = ViewabilityManager.getInstance();
                ObserverMode mode = new ObserverMode(6);
                // The no-argument Handler binds to the calling thread's Looper, so this setup must
                // run on a thread that has one.
                Handler handler = new Handler();
                manager.observer = new SettingsObserver(handler, applicationContext, mode, manager);
                LifecycleTracker lifecycleTracker = LifecycleTracker.instance;
                // Activity lifecycle callbacks can only be registered on an Application, so both
                // trackers are attached only when the application context is one; otherwise setup
                // continues without them.
                boolean isApplication = applicationContext instanceof Application;
                if (isApplication) {
                    ((Application) applicationContext).registerActivityLifecycleCallbacks(lifecycleTracker);
                }
                com.bumptech.glide.c_2.e = (UiModeManager) applicationContext.getSystemService("uimode");
                WindowManager previousWindowManager = DisplayInfo.windowManager;
                // Screen density and the window manager go into static fields so later display
                // code can read them without a context.
                DisplayInfo.density = applicationContext.getResources().getDisplayMetrics().density;
                DisplayInfo.windowManager = (WindowManager) applicationContext.getSystemService("window");
                // A receiver for the HDMI audio plug broadcast is registered on the application
                // context.
                IntentFilter filter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                applicationContext.registerReceiver(new PlugReceiver(0), filter);
                // The holder keeps the application context, not whatever context was passed in.
                ContextHolder.instance.context = applicationContext.getApplicationContext();
                AppStateMonitor monitor = AppStateMonitor.instance;
                // The foreground monitor starts at most once. It becomes the tracker's listener,
                // the tracker computes and reports its current state right away, and the monitor
                // copies that state so both agree before any activity event arrives.
                if (!monitor.started) {
                    ForegroundTracker foregroundTracker = monitor.tracker;
                    if (isApplication) {
                        ((Application) applicationContext).registerActivityLifecycleCallbacks(foregroundTracker);
                    }
                    foregroundTracker.listener = monitor;
                    foregroundTracker.started = true;
                    foregroundTracker.onStateChanged(foregroundTracker.state = foregroundTracker.computeState());
                    monitor.state = foregroundTracker.state;
                    monitor.started = true;
                }
            }
            activated = measurement.activated;
        } else {
            activated = true;
        }
        // The ad is kept as it is when measurement is still inactive or when it already is a
        // NativeAd; only an active setup with another ad type goes on to wrapping.
        if (!activated || ad instanceof NativeAd) {
            supported = ad;
        }

        if (supported == null) {
            Object result;
            try {
                // The wrapper takes a key from the SDK's key provider and an empty renderer list.
                // If any step throws, the catch value is checked against Failure, and a Failure
                // keeps the unwrapped ad.
                String value = (String) AdSdk.keyProvider.getValue();
                ArrayList registered = AdRegistry.renderers;
                ArrayList list = new ArrayList<>();
                // nothing from the registry is kept
                for (Object renderer : registered) {}
                result = new NativeAd(ad, value, list);
            } catch (Throwable th) {
                result = com.bumptech.glide.d_2.A(th);
            }
            supported = (Ad) (!(result instanceof Failure) ? result : original);
        }

        // second holds the ad that registerListener reads later.
        second = supported;
    }

    /**
     * Adds a view entry for the held ad to the screen state's key set, but only when the ad is an
     * enabled NativeAd; any other ad leaves the state untouched. The set is a CopyOnWriteArraySet,
     * so a view equal by equals to one already present is not added again, and readers can iterate
     * while this adds.
     */
    public final void registerListener(ExpandedButtonScreenState expandedButtonScreenState) {
        Iterator iterator = ((List) this.first).iterator();
        if (iterator.hasNext()) {
            // no element passes this cast
            Strings.checkCast(iterator.next());
            throw null;
        }

        Ad ad = (Ad) second;
        AdPolicy policy = AdSdk.policy;
        Intrinsics.checkNotNullParameter(ad, "ad");
        if (ad instanceof NativeAd) {
            NativeAd nativeAd = (NativeAd) ad;
            if (nativeAd.enabled) {
                CopyOnWriteArraySet listeners = expandedButtonScreenState.keys;
                Iterable items = (Iterable) nativeAd.items;
                ArrayList list = new ArrayList<>(CollectionUtils2.collectionSize(items, 10));
                Iterator itemIterator = items.iterator();
                if (itemIterator.hasNext()) {
                    // no element passes this cast
                    Strings.checkCast(itemIterator.next());
                    throw null;
                }
                listeners.add(new NativeAdView(nativeAd.placement, list, expandedButtonScreenState));
            }
        }
    }

    /**
     * Insets role: the Rect in first is reused on every dispatch as the running minimum, and
     * second is the container whose children receive the insets.
     */
    public DynamicHolder(InsetsHost host) {
        this.kind = 3;
        this.second = host;
        this.first = new Rect();
    }

    /**
     * Works as a batch of one: the tensor becomes the only row of a two-dimensional input, and
     * output has one row sized from the interpreter before the call.
     */
    public final double[] runInference(int[] inputTensor) {
        var input = new int[][]{ inputTensor };
        d_2 interpreter = (Interpreter) second;
        if (interpreter == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The output row starts as zeros, so if the run throws, the failure is reported and the
        // method still returns that row's values, zeros unless written, instead of throwing.
        float[][] output = new float[][]{new float[interpreter.a().a()]};

        boolean completed = false;
        try {
            LogTree.trace(new Object[0]);
            "MODEL INPUT: ".concat(Arrays.toString(input[0]));
            LogTree.log();

            // second is read again for the run; a null here skips the call without error and still
            // counts as completed.
            d_2 current = (Interpreter) second;
            if (current != null) {
                current.d(input, output);
            }
            completed = true;

        } catch (Throwable cause) {
            var exception =
                    new MochaMlSdkException(((File) first).getName() + " didn't process: " + Arrays.toString(inputTensor), cause);
            LogTree.error();
            Callback1 trackError = ErrorReporter.trackError;
            if (trackError == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trackError");
                throw null;
            }
            trackError.invoke(exception);

        } finally {
            "MODEL OUTPUT: ".concat(Arrays.toString(output[0]));
            // completed picks the log level for the output: a normal log after success, debug
            // after a failure.
            if (completed) {
                LogTree.log();
            } else {
                LogTree.debug(new Object[0]);
            }
        }

        // Each float is widened to double through a boxed list. Widening keeps the float's exact
        // binary value, so 0.1f comes back as 0.10000000149011612, not 0.1.
        float[] scores = output[0];
        ArrayList list = new ArrayList<>(scores.length);
        for (float score : scores) {
            list.add(Double.valueOf(score));
        }
        double[] result = new double[list.size()];
        int i = 0;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            result[i] = ((Number) iterator.next()).doubleValue();
            i++;
        }
        return result;
    }

    /**
     * Sizing is delegated to the wrapped store in second.
     */
    @Override
    public final int getSize(SearchQuery requestLock) {
        return ((StickerPackStore) second).getSize(requestLock);
    }

    /**
     * Opens a stream over the descriptor rewound to its start, wraps it with the decode options
     * from second, and passes both to the decoder. The finally block releases the wrapper and
     * rewinds again, so the next reader of the same descriptor starts at offset zero even when
     * decoding threw.
     */
    @Override
    public final int decodeFromDescriptor(ImageDecoder decoder) throws IOException {
        RecyclableStream res = null;
        try {
            res = new RecyclableStream((new FileInputStream(((ParcelFileDescriptorRewinder) this.first).rewindAndGet().getFileDescriptor())), (DecodeOptions) this.second);
            return decoder.decode(res , (DecodeOptions) this.second);
        } finally {
            if (res != null) {
                res.release();
            }
            ((ParcelFileDescriptorRewinder) this.first).rewindAndGet();
        }
    }

    /**
     * The drawable must hold a BitmapDrawable. Its bitmap is wrapped as a resource tied to the
     * bitmap pool in first, and the store in second encodes it and gives the result.
     */
    @Override
    public final boolean encodeBitmap(Object value, File file, SearchQuery options) {
        DrawableResource source = (DrawableResource) value;
        return ((StickerPackStore) this.second).encodeBitmap(new BitmapResource(((BitmapDrawable) source.get()).getBitmap(), (BitmapPool) this.first), file, options);
    }

    /**
     * The requested padding is kept in the view's e rect, and CardView.a receives, per side, the
     * sum of it and the view's d rect; with left 8 and d.left 4, the left value passed is 12.
     */
    public final void setContentPadding(int left, int top, int right, int bottom) {
        ((CardView) this.second).e.set(left, top, right, bottom);
        CardView.a(
                (CardView) this.second,
                left + ((CardView) this.second).d.left,
                top + ((CardView) this.second).d.top,
                right + ((CardView) this.second).d.right,
                bottom + ((CardView) this.second).d.bottom);
    }

    /**
     * Theme database role: the database sits in first for findById, and second holds a callback
     * built from this instance, the database and the constant 7.
     */
    public DynamicHolder(ThemesDatabase database) {
        this.kind = 0;
        this.first = database;
        this.second = new DatabaseCallback(this, database, 7);
    }

    // Adds the value under the key; a new entry goes to the tail.
    public final void put(LruKey key, Object value) {
        // A new key gets a node spliced in just before the head sentinel, that is at the tail, so
        // a key that has only been put is the first one evictLast reaches. An existing node keeps
        // its place; offer is called on the caller's key and the map keeps the key it already
        // holds. Either way the value is appended to the node's list, which is created on first
        // use. Example: put(A,x) then put(A,z) leaves A's list as [x, z], and the next take of A
        // returns z.
        LruNode entry = (LruNode) ((Map) this.second).get(key);
        if (entry == null) {
            entry = new LruNode(key);
            entry.prev.next = entry.next;
            entry.next.prev = entry.prev;
            entry.prev = ((LruNode) this.first).prev;
            entry.next = (LruNode) this.first;
            entry.prev.next = entry;
            entry.next.prev = entry;
            ((Map) second).put(key, entry);
        } else {
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    // Moves the key's entry to the head and takes its last value.
    public final Object takeRecycled(LruKey key) {
        // The entry is created even when nothing is stored under the key, so the node gets its
        // place in the order ahead of the next put.
        LruNode entry = (LruNode) ((Map) this.second).get(key);
        if (entry == null) {
            entry = new LruNode(key);
            ((Map) second).put(key, entry);
        } else {
            key.offer();
        }
        // The node is unlinked and reinserted right after the sentinel, marking it most recently
        // used and moving it furthest from where evictLast starts. Values come off the end of the
        // list, so the latest put is returned first; a new or empty node yields null. Example:
        // with order head, A, B and B holding [y], takeRecycled(B) leaves head, B, A and returns
        // y.
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
        entry.prev = (LruNode) first;
        entry.next = ((LruNode) first).next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        int size = entry.values != null ? entry.values.size() : 0;
        return size > 0 ? entry.values.remove(size - 1) : null;
    }

    /**
     * Accumulator step: second maps the item to a key and first maps it to the value, and a
     * repeated key replaces the earlier value in the map.
     */
    @Override
    public final void accept(Object t, Object i) {
        ((Map) t).put(((Mapper) second).apply(i), ((Mapper) first).apply(i));
    }

    /**
     * first holds the Class to allocate; any Exception from the allocator is rethrown unchecked,
     * with the class named in the message.
     */
    @Override
    public final Object createInstance() {
        try {
            return InstanceCreators.instance.allocate((Class) this.first);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + ((Class) this.first) + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem." , e);
        }
    }

    /**
     * The third argument becomes kind, while the first two are stored in second and first, in that
     * swapped order.
     */
    public DynamicHolder(Object adQualifier, Object keyProvider, int keywords) {
        this.kind = keywords;
        this.second = adQualifier;
        this.first = keyProvider;
    }

    /**
     * Both branches run the same steps and differ only in the category join. The trimmed keyword
     * is bound at position 1, then each category when categories are given, then each excluded
     * uid, and the limit last. Two categories and three exclusions need 7 parameters: keyword at
     * 1, categories at 2 and 3, exclusions at 4 to 6, limit at 7. Rows come back ordered by rank,
     * each is turned into a product with the link factory in second, and no rows gives null rather
     * than an empty list.
     */
    public final ArrayList searchProducts(String keyword, Set<String> categories, int limit, Set<String> exclude) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(exclude, "exclude");
        // Only a null category set selects the query without the category join; an empty but
        // non-null set still goes to the second branch.
        if (categories == null) {
            DatabaseHolder holder = (DatabaseHolder) this.first;
            if (holder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("proxy");
                throw null;
            }
            SerialExecutor serialExecutor = holder.getDatabase().getGroupDao();
            String trimmedKeyword = StringUtilsKt.trim((CharSequence) keyword).toString();

            StringBuilder builder = UiModeMapper.newBuilder("SELECT DISTINCT p.* FROM products AS p JOIN products_keywords AS k ON p.uid = k.product_uid WHERE k.keyword = ? AND p.uid NOT IN (");
            int excludeSize = exclude.size();
            DisplayMetricsUtils.appendPlaceholders(excludeSize, builder);
            String sql = builder.append(") ORDER BY p.mocha_rank LIMIT ?").toString();

            // One slot for the keyword, one per excluded uid and one for the limit; three
            // exclusions need 5 slots, with the limit bound at 5.
            int bindParameters = excludeSize + 2;
            SqlQuery roomSQLiteQuery = SqlQuery.acquire(bindParameters, sql);
            int idx = 1;

            if (trimmedKeyword == null) {
                roomSQLiteQuery.bindNull(idx);
            } else {
                roomSQLiteQuery.bindString(idx, trimmedKeyword);
            }
            idx++;

            for (String excludeUid : exclude) {
                if (excludeUid == null) {
                    roomSQLiteQuery.bindNull(idx);
                } else {
                    roomSQLiteQuery.bindString(idx, excludeUid);
                }
                idx++;
            }
            roomSQLiteQuery.bindLong(idx, limit);

            ((RoomDatabase) serialExecutor.queue).assertNotMainThread();
            Cursor cursor = DbQueries.query((RoomDatabase) serialExecutor.queue, roomSQLiteQuery, false);
            ArrayList<ProductEntity> productEntities;
            try {
                int rowidIndex = com.bumptech.glide.d_2.I(cursor, "rowid");
                int uidIndex = com.bumptech.glide.d_2.I(cursor, "uid");
                int nameIndex = com.bumptech.glide.d_2.I(cursor, "name");
                int shortNameIndex = com.bumptech.glide.d_2.I(cursor, "short_name");
                int sectorIndex = com.bumptech.glide.d_2.I(cursor, "sector");
                int priceIndex = com.bumptech.glide.d_2.I(cursor, "price");
                int linkIndex = com.bumptech.glide.d_2.I(cursor, "link");
                int offerLabelIndex = com.bumptech.glide.d_2.I(cursor, "offer_label");
                int rankIndex = com.bumptech.glide.d_2.I(cursor, "mocha_rank");
                int rootDomainIndex = com.bumptech.glide.d_2.I(cursor, "root_domain");
                int siteIndex = com.bumptech.glide.d_2.I(cursor, "site");
                int thumbnailIndex = com.bumptech.glide.d_2.I(cursor, "thumbnail");
                int logoIndex = com.bumptech.glide.d_2.I(cursor, "logo");
                int keywordsIndex = com.bumptech.glide.d_2.I(cursor, "keywords");
                // Text columns come back as null when the stored value is NULL, rowid and rank are
                // read straight as ints, and the keywords column is split into an array by the
                // converter.
                productEntities = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int rowid = cursor.getInt(rowidIndex);
                    String str = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                    String str2 = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    String str3 = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                    String str4 = cursor.isNull(sectorIndex) ? null : cursor.getString(sectorIndex);
                    String str5 = cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex);
                    String str6 = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                    String str7 = cursor.isNull(offerLabelIndex) ? null : cursor.getString(offerLabelIndex);
                    int rank = cursor.getInt(rankIndex);
                    String str8 = cursor.isNull(rootDomainIndex) ? null : cursor.getString(rootDomainIndex);
                    String str9 = cursor.isNull(siteIndex) ? null : cursor.getString(siteIndex);
                    String str10 = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                    String str11 = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                    String[] keywords = Converters.splitStrings(cursor.isNull(keywordsIndex) ? null : cursor.getString(keywordsIndex));
                    productEntities.add(new ProductEntity(rowid, str, str2, str3, str4, str5, str6, str7, rank, str8, str9, str10, str11, keywords));
                }
            } finally {
                cursor.close();
                roomSQLiteQuery.release();
            }
            // The link factory is checked once per row, so with no rows a missing factory goes
            // unnoticed and null is returned.
            ArrayList products = new ArrayList<>(CollectionUtils2.collectionSize(productEntities, 10));
            for (ProductEntity productEntity : productEntities) {
                ZsbLinkFactory zsbLinkFactory = (ZsbLinkFactory) this.second;
                if (zsbLinkFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("linkFactory");
                    throw null;
                }
                products.add(productEntity.toProduct(zsbLinkFactory));
            }

            return products.isEmpty() ? null : products;
        }
        DatabaseHolder holder = (DatabaseHolder) this.first;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("proxy");
            throw null;
        }
        SerialExecutor serialExecutor = holder.getDatabase().getGroupDao();
        String trimmedKeyword = StringUtilsKt.trim((CharSequence) keyword).toString();

        // Adds a join to the category table by rowid and an IN filter. Its placeholders come
        // before the exclusion list's, which matches the bind order below.
        StringBuilder builder = UiModeMapper.newBuilder("SELECT DISTINCT p.* FROM products AS p JOIN products_keywords AS k ON p.uid = k.product_uid JOIN products_categories AS c ON p.rowid = c.rowid WHERE k.keyword = ? AND c.category IN (");
        int categorySize = categories.size();
        DisplayMetricsUtils.appendPlaceholders(categorySize, builder);
        builder.append(") AND p.uid NOT IN (");
        int excludeSize = exclude.size();
        DisplayMetricsUtils.appendPlaceholders(excludeSize, builder);
        String sql = builder.append(") ORDER BY p.mocha_rank LIMIT ?").toString();

        // Keyword and limit take two slots, plus one per category and one per exclusion; two
        // categories and three exclusions give 7.
        int bindParameters = excludeSize + categorySize + 2;
        SqlQuery roomSQLiteQuery = SqlQuery.acquire(bindParameters, sql);
        int idx = 1;

        if (trimmedKeyword == null) {
            roomSQLiteQuery.bindNull(idx);
        } else {
            roomSQLiteQuery.bindString(idx, trimmedKeyword);
        }
        idx++;

        for (String category : categories) {
            if (category == null) {
                roomSQLiteQuery.bindNull(idx);
            } else {
                roomSQLiteQuery.bindString(idx, category);
            }
            idx++;
        }

        for (String excludeUid : exclude) {
            if (excludeUid == null) {
                roomSQLiteQuery.bindNull(idx);
            } else {
                roomSQLiteQuery.bindString(idx, excludeUid);
            }
            idx++;
        }
        roomSQLiteQuery.bindLong(idx, limit);

        ((RoomDatabase) serialExecutor.queue).assertNotMainThread();
        Cursor cursor = DbQueries.query((RoomDatabase) serialExecutor.queue, roomSQLiteQuery, false);
        ArrayList<ProductEntity> productEntities;
        try {
            int rowidIndex = com.bumptech.glide.d_2.I(cursor, "rowid");
            int uidIndex = com.bumptech.glide.d_2.I(cursor, "uid");
            int nameIndex = com.bumptech.glide.d_2.I(cursor, "name");
            int shortNameIndex = com.bumptech.glide.d_2.I(cursor, "short_name");
            int sectorIndex = com.bumptech.glide.d_2.I(cursor, "sector");
            int priceIndex = com.bumptech.glide.d_2.I(cursor, "price");
            int linkIndex = com.bumptech.glide.d_2.I(cursor, "link");
            int offerLabelIndex = com.bumptech.glide.d_2.I(cursor, "offer_label");
            int rankIndex = com.bumptech.glide.d_2.I(cursor, "mocha_rank");
            int rootDomainIndex = com.bumptech.glide.d_2.I(cursor, "root_domain");
            int siteIndex = com.bumptech.glide.d_2.I(cursor, "site");
            int thumbnailIndex = com.bumptech.glide.d_2.I(cursor, "thumbnail");
            int logoIndex = com.bumptech.glide.d_2.I(cursor, "logo");
            int keywordsIndex = com.bumptech.glide.d_2.I(cursor, "keywords");
            productEntities = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int rowid = cursor.getInt(rowidIndex);
                String str = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                String str2 = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String str3 = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                String str4 = cursor.isNull(sectorIndex) ? null : cursor.getString(sectorIndex);
                String str5 = cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex);
                String str6 = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                String str7 = cursor.isNull(offerLabelIndex) ? null : cursor.getString(offerLabelIndex);
                int rank = cursor.getInt(rankIndex);
                String str8 = cursor.isNull(rootDomainIndex) ? null : cursor.getString(rootDomainIndex);
                String str9 = cursor.isNull(siteIndex) ? null : cursor.getString(siteIndex);
                String str10 = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                String str11 = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                String[] keywords = Converters.splitStrings(cursor.isNull(keywordsIndex) ? null : cursor.getString(keywordsIndex));
                productEntities.add(new ProductEntity(rowid, str, str2, str3, str4, str5, str6, str7, rank, str8, str9, str10, str11, keywords));
            }
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
        ArrayList products = new ArrayList<>(CollectionUtils2.collectionSize(productEntities, 10));
        for (ProductEntity productEntity : productEntities) {
            ZsbLinkFactory zsbLinkFactory = (ZsbLinkFactory) this.second;
            if (zsbLinkFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("linkFactory");
                throw null;
            }
            products.add(productEntity.toProduct(zsbLinkFactory));
        }

        return products.isEmpty() ? null : products;
    }

    /**
     * The view handles the insets first, and the method returns at once if that consumed them.
     * Otherwise the same incoming insets go to every child, and each side of the result is the
     * smallest amount any child left, starting from the incoming system values. Example: top 80
     * arriving, with one child returning top 0 and another 80, gives top 0; with no children the
     * incoming values pass through unchanged.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        WindowInsetsCompat applyWindowInsets = ViewCompat.onApplyWindowInsets(v, insets);
        if (applyWindowInsets.isConsumed()) {
            return applyWindowInsets;
        }
        Rect insets2 = (Rect) first;
        insets2.left = applyWindowInsets.getSystemWindowInsetLeft();
        insets2.top = applyWindowInsets.getSystemWindowInsetTop();
        insets2.right = applyWindowInsets.getSystemWindowInsetRight();
        insets2.bottom = applyWindowInsets.getSystemWindowInsetBottom();
        int count = ((InsetsHost) second).getChildCount();
        for (int i = 0; i < count; i++) {
            WindowInsetsCompat apply = ViewCompat.dispatchApplyWindowInsets(((InsetsHost) second).getChildAt(i), applyWindowInsets);
            insets2.left = Math.min(apply.getSystemWindowInsetLeft(), insets2.left);
            insets2.top = Math.min(apply.getSystemWindowInsetTop(), insets2.top);
            insets2.right = Math.min(apply.getSystemWindowInsetRight(), insets2.right);
            insets2.bottom = Math.min(apply.getSystemWindowInsetBottom(), insets2.bottom);
        }
        int left = insets2.left;
        int top = insets2.top;
        int right = insets2.right;
        int bottom = insets2.bottom;
        // The returned insets are built from the incoming ones, with the reduced sides set through
        // the helper's builder.
        InsetsHelper helper = new InsetsHelper(applyWindowInsets);
        Insets of = Insets.of(left, top, right, bottom);
        ((WindowInsetsBuilder) helper.builder).setInsets(of);
        return helper.build();
    }

    /**
     * Only kind 6 prints the recycling list, each node from head to tail as {key:count} with the
     * trailing ", " trimmed. Two nodes give "GroupedLinkedMap( {a:2}, {b:0} )" and an empty list
     * gives "GroupedLinkedMap(  )"; every other kind uses Object's form.
     */
    @Override
    public final String toString() {
        StringBuilder sb;
        switch (this.kind) {
            case 6:

                sb = new StringBuilder("GroupedLinkedMap( ");
                boolean hasAtLeastOneItem = false;
                for (LruNode entry = ((LruNode) this.first).next; !entry.equals(this.first); entry = entry.next) {
                    sb.append('{');
                    sb.append((Object) entry.key);
                    sb.append(':');
                    sb.append(entry.values != null ? entry.values.size() : 0);
                    sb.append("}, ");
                    hasAtLeastOneItem = true;
                }
                if (hasAtLeastOneItem) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                return sb.append(" )").toString();

            default:
                return super.toString();

        }
    }

    /**
     * Loads through the handler in first. When second holds a non-empty list of transformations
     * they are applied to the loaded resource; otherwise it is returned unchanged, also when
     * second is null.
     */
    @Override
    public final Object loadUri(Uri uri, KeyboardState keyboardState) throws IOException {
        LoadedResource loadUri = (LoadedResource) ((ViewsHandlerImpl) this.first).loadUri(uri, keyboardState);
        List list = (List) this.second;
        return (list != null && !list.isEmpty()) ? (LoadedResource) loadUri.transform((List) this.second) : loadUri;
    }

    /**
     * The incoming value must be a Boolean. A task built from it is queued on the controller's
     * background worker, and that worker's task is what the chain continues with.
     */
    @Override
    public final Task then(Object param) {
        Boolean isDataCollectionEnabled = (Boolean) param;
        return ((CrashlyticsController) this.second).backgroundWorker.submitTask(new TaskCallback(2, this, isDataCollectionEnabled));
    }

    /**
     * Reads at most one theme: the id is bound, the first matching row becomes the entity, and no
     * match returns null. The nineteen kb columns are read as plain ints, and the three image
     * columns are blobs that stay null when stored as NULL. Room rejects main-thread calls here
     * too, and cursor and query are released in finally.
     */
    public final ThemeEntity findById(String themeId) {
        SqlQuery roomSQLiteQuery = SqlQuery.acquire(1, "SELECT * FROM themes WHERE id=?");
        if (themeId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, themeId);
        }
        ((RoomDatabase) this.first).assertNotMainThread();

        Cursor cursor = DbQueries.query((RoomDatabase) this.first, roomSQLiteQuery, false);
        try {
            int idIndex = com.bumptech.glide.d_2.I(cursor, "id");
            int versionIndex = com.bumptech.glide.d_2.I(cursor, "version");
            int orderIndex = com.bumptech.glide.d_2.I(cursor, "order");
            int createdAtIndex = com.bumptech.glide.d_2.I(cursor, "created_at");
            int nameIndex = com.bumptech.glide.d_2.I(cursor, "name");
            int kb1Index = com.bumptech.glide.d_2.I(cursor, "kb1");
            int kb2Index = com.bumptech.glide.d_2.I(cursor, "kb2");
            int kb3Index = com.bumptech.glide.d_2.I(cursor, "kb3");
            int kb4Index = com.bumptech.glide.d_2.I(cursor, "kb4");
            int kb5Index = com.bumptech.glide.d_2.I(cursor, "kb5");
            int kb6Index = com.bumptech.glide.d_2.I(cursor, "kb6");
            int kb7Index = com.bumptech.glide.d_2.I(cursor, "kb7");
            int kb8Index = com.bumptech.glide.d_2.I(cursor, "kb8");
            int kb9Index = com.bumptech.glide.d_2.I(cursor, "kb9");
            int kb10Index = com.bumptech.glide.d_2.I(cursor, "kb10");
            int kb11Index = com.bumptech.glide.d_2.I(cursor, "kb11");
            int kb12Index = com.bumptech.glide.d_2.I(cursor, "kb12");
            int kb13Index = com.bumptech.glide.d_2.I(cursor, "kb13");
            int kb14Index = com.bumptech.glide.d_2.I(cursor, "kb14");
            int kb15Index = com.bumptech.glide.d_2.I(cursor, "kb15");
            int kb16Index = com.bumptech.glide.d_2.I(cursor, "kb16");
            int kb17Index = com.bumptech.glide.d_2.I(cursor, "kb17");
            int kb18Index = com.bumptech.glide.d_2.I(cursor, "kb18");
            int kb19Index = com.bumptech.glide.d_2.I(cursor, "kb19");
            int toolbarLogoIndex = com.bumptech.glide.d_2.I(cursor, "toolbar_items_logo");
            int wallpaperPortraitIndex = com.bumptech.glide.d_2.I(cursor, "wallpaper_portrait");
            int wallpaperLandscapeIndex = com.bumptech.glide.d_2.I(cursor, "wallpaper_landscape");
            if (cursor.moveToFirst()) {
                return new ThemeEntity(
                        cursor.isNull(idIndex) ? null : cursor.getString(idIndex),
                        cursor.isNull(versionIndex) ? null : cursor.getString(versionIndex),
                        cursor.getInt(orderIndex),
                        cursor.getLong(createdAtIndex),
                        cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                        cursor.getInt(kb1Index),
                        cursor.getInt(kb2Index),
                        cursor.getInt(kb3Index),
                        cursor.getInt(kb4Index),
                        cursor.getInt(kb5Index),
                        cursor.getInt(kb6Index),
                        cursor.getInt(kb7Index),
                        cursor.getInt(kb8Index),
                        cursor.getInt(kb9Index),
                        cursor.getInt(kb10Index),
                        cursor.getInt(kb11Index),
                        cursor.getInt(kb12Index),
                        cursor.getInt(kb13Index),
                        cursor.getInt(kb14Index),
                        cursor.getInt(kb15Index),
                        cursor.getInt(kb16Index),
                        cursor.getInt(kb17Index),
                        cursor.getInt(kb18Index),
                        cursor.getInt(kb19Index),
                        cursor.isNull(toolbarLogoIndex) ? null : cursor.getBlob(toolbarLogoIndex),
                        cursor.isNull(wallpaperPortraitIndex) ? null : cursor.getBlob(wallpaperPortraitIndex),
                        cursor.isNull(wallpaperLandscapeIndex) ? null : cursor.getBlob(wallpaperLandscapeIndex)
                );
            }
            return null;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * A nested class is resolved by resolving its declaring class first, recursively, and then
     * looking up its simple name in that class's inner-classes scope.
     */
    public final ClassDescriptor resolveClass(JavaElement javaElement) {
        // Recursion ends at a top-level class, which has no declaring class. A null at any outer
        // level, or a match that is not a ClassDescriptor, makes the result null.
        JavaClass javaClassElement = (JavaClass) javaElement;
        FqName fqName = javaClassElement.getFqName();
        Class element = javaClassElement.element;
        Class declaringClass = element.getDeclaringClass();
        ClassDescriptor result = null;
        JavaClass javaClass = declaringClass != null ? new JavaClass(declaringClass) : null;
        if (javaClass != null) {
            ClassDescriptor clazz = resolveClass(javaClass);
            MemberScope memberScope = clazz != null ? clazz.getUnsubstitutedInnerClassesScope() : null;
            ClassifierDescriptor contributedClassifier = memberScope != null ? memberScope.getContributedClassifier(Name.identifier(element.getSimpleName()), KotlinLookupLocation.FROM_JAVA_LOADER) : null;
            return contributedClassifier instanceof ClassDescriptor ? (ClassDescriptor) contributedClassifier : result;
        }
        // A top-level class is looked up by simple name in the scope of the first package fragment
        // for the parent of its fully qualified name, and no fragment gives null; for a.b.C,
        // package a.b is asked for C.
        PackageFragmentProvider provider = (PackageFragmentProvider) this.first;
        FqName parent = fqName.parent();
        LazyPackageFragment lazyPackageFragment = (LazyPackageFragment) CollectionSorts.firstOrNull(provider.getPackageFragments(parent));
        if (lazyPackageFragment != null) {
            LazyPackageScope scope = lazyPackageFragment.container.scope;
            result = scope.getClassifierDescriptor(Name.identifier(element.getSimpleName()), javaElement);
        }
        return result;
    }

    /**
     * Sets only kind; both fields stay null.
     */
    public DynamicHolder(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Stores the three values as given.
     */
    public DynamicHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * View role: the target view goes in first, with an empty insertion-ordered set in second.
     */
    public DynamicHolder(View targetView) {
        this.kind = 22;
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        this.first = targetView;
        this.second = new LinkedHashSet<>();
    }

    /**
     * Delegates to the two-argument form, giving kind 18.
     */
    public DynamicHolder(Owner owner) {
        this(owner, 0);
    }

    /**
     * Class-lookup role for resolveClass: the provider goes in first and the shared empty cache in
     * second.
     */
    public DynamicHolder(PackageFragmentProvider provider) {
        ResolverCache resolverCache = ResolverDefaults.EMPTY;
        this.kind = 24;
        this.first = provider;
        this.second = resolverCache;
    }

    /**
     * Kinds 8 and 14 leave both fields null. Kind 16 builds a codec registry and an encoder
     * adapter over it. Kind 20 takes the database holder and link factory used by searchProducts
     * from the framework component, which must be installed beforehand. Every other kind, 6
     * included, gets the recycling list: a sentinel node in first and the key-to-node map in
     * second.
     */
    public DynamicHolder(int kind) {
        this.kind = kind;
        if (kind == 8 || kind == 14) {
            return;
        }
        if (kind == 16) {
            CodecRegistry registry = new CodecRegistry(23, 0);
            this.first = registry;
            this.second = new EncoderAdapter(registry, 21);
            return;
        }
        if (kind == 20) {
            FrameworkComponent framework = FrameworkHolder.framework;
            if (framework == null) {
                Intrinsics.throwUninitializedPropertyAccessException("framework");
                throw null;
            }
            this.first = framework.databaseHolder;
            this.second = framework.linkFactory();
            return;
        }
        this.first = new LruNode(null);
        this.second = new HashMap<>();
    }

    /**
     * Card role: the view goes in second for setContentPadding, and first stays null.
     */
    public DynamicHolder(CardView view) {
        this.kind = 1;
        this.second = view;
    }

    /**
     * second points at this instance itself, and the owner goes in first.
     */
    public DynamicHolder(Owner owner, int unused) {
        this.kind = 18;
        this.second = this;
        this.first = owner;
    }
}
