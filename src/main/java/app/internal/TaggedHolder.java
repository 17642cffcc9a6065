/*
 * A general holder that keeps an int tag and two untyped slots, first and second, which each
 * constructor fills for one role; every other method casts the slots to the types that role needs.
 * The roles include taking and releasing an exclusive file lock, turning four-byte table entries
 * into section readers for a TsParser, forwarding fetch results to a SourceLoader, hex-digesting
 * cache keys through a bounded cache and an object pool, registering function signatures, and
 * reading or writing a long preference. A method must only be called on an instance built for its
 * role, or its casts throw ClassCastException.
 */
package app.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.security.keystore.KeyGenParameterSpec;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.webkit.WebResourceError;
import android.widget.TextView;

import androidx.lifecycle.l0_2;
import androidx.recyclerview.widget.b1_2;
import androidx.work.impl.WorkDatabase;

import boundary.ProxyHelper;

import checks.Arguments;

import collect.FrozenList;
import collect.FrozenListIterator;

import collections.JoinHelpers;
import collections.SizeHelpers;

import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.qualeren.sdk.internal.framework.route.RouteNode;

import common.Helpers;
import common.Waiter;

import descriptors.ParameterFormatter;

import digest.DigestHolder;

import engine.CachePolicy;
import engine.FetcherCallback;
import engine.SourceLoader;
import engine.StoredKey;

import enhance.FunctionBuilder;
import enhance.FunctionInfo;
import enhance.TypeInfo;

import entries.PreferenceEntry;

import extract.BitReader;
import extract.OutputSink;

import factory.ObjectFactory;

import functions.Callback1;

import graphics.InsetValues;

import host.HostComponent;

import insets.InsetsListener;
import insets.InsetsState;

import layout.PaddingListener;

import load.CacheKey;
import load.HeaderParser;
import load.HeaderReader;

import loading.ContentParser;

import model.LoadRequest;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;

import playlist.ParserFactory;
import playlist.SegmentList;
import playlist.VariantList;

import pool.ArrayCache;

import pools.ObjectPool;

import reflect.ReflectionException;

import storage.BoundQuery;
import storage.Database;
import storage.InsertAdapter;

import streams.ByteReader;
import streams.TimeAdjuster;

import support.TaggedFactory;

import text.Strings;

import ts.SectionBuffer;
import ts.SectionConsumer;
import ts.TableReader;
import ts.TrackIds;
import ts.TsParser;

import core.Pair2;

import util.BoundedCache;
import util.Buffers;
import util.HexDigits;

import wrap.TaggedWrapper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationHandler;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

public final class TaggedHolder implements HeaderReader, DataFetcher.DataCallback, SectionConsumer, ParserFactory,
        InsetsListener, Continuation, ObjectFactory {

    /**
     * Only toString reads the tag, and only tags 2 and 3 change its output; the other values just
     * record which constructor ran.
     */
    public int tag;

    /**
     * Role-specific slot; its type depends on the constructor and is cast by each method.
     */
    public Object first;

    public Object second;

    /**
     * acquireLock uses this constructor with tag 17, the channel in first and the lock in second,
     * which is the layout releaseLock expects.
     */
    public TaggedHolder(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    // Takes an exclusive lock on the lock file; returns null when the lock cannot be taken.
    public static TaggedHolder acquireLock(Context context) {
        FileChannel fileChannel;
        FileLock fileLock = null;
        try {
            // Opens or creates the lock file in the app's files directory in read-write mode,
            // which FileChannel.lock() needs for an exclusive lock.
            fileChannel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
        } catch (IOException | Error | OverlappingFileLockException unused) {
            return null;
        }
        try {
            // lock() blocks until the exclusive lock is granted; IOException, Error or
            // OverlappingFileLockException falls through to the cleanup below.
            fileLock = fileChannel.lock();
            return new TaggedHolder(17, fileChannel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException unused2) {
        }
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException unused3) {
            }
        }
        // On the failure path the channel is closed so the file stays open only while a lock is
        // held.
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException unused4) {
            }
        }
        return null;
    }

    // Each entry is four bytes: a 16-bit number, 3 skipped bits and a 13-bit id.
    @Override
    public void consume(ByteReader reader) {
        // Sections whose first byte is not zero are ignored.
        if (reader.readUnsignedByte() != 0) {
            return;
        }
        // The high bit of the second byte must be set, or the section is ignored.
        if ((reader.readUnsignedByte() & 0x80) == 0) {
            return;
        }
        reader.skipBytes(6);
        // Each entry is four bytes, so e.g. 12 remaining bytes give 3 entries; a remainder under
        // four bytes is never read.
        int entryCount = (reader.limit - reader.position) / 4;
        for (int i = 0; i < entryCount; i++) {
            BitReader bits = (BitReader) this.first;
            // Copies the next entry into the BitReader's own four-byte array and rewinds it, so
            // one reader is reused for every entry.
            reader.readBytes(0, bits.data, 4);
            bits.setPosition(0);
            int programNumber = ((BitReader) this.first).readBits(16);
            ((BitReader) this.first).skipBits(3);
            // Entries numbered zero carry no reader; their 13 bits are skipped to finish the
            // entry.
            if (programNumber == 0) {
                ((BitReader) this.first).skipBits(13);
            } else {
                int pid = ((BitReader) this.first).readBits(13);
                // A reader is added only for an id not yet registered, so a repeated id neither
                // replaces its reader nor bumps pendingTables twice.
                if (((TsParser) this.second).readers.get(pid) == null) {
                    TsParser tsParser = (TsParser) this.second;
                    tsParser.readers.put(pid, new SectionBuffer(new TableReader(tsParser, pid)));
                    ((TsParser) this.second).pendingTables++;
                }
            }
        }
        TsParser tsParser = (TsParser) this.second;
        // Unless the parser's mode is 2, the reader under key 0 is dropped after this pass, so
        // this table is handled once.
        if (tsParser.mode != 2) {
            tsParser.readers.remove(0);
        }
    }

    /**
     * Intentionally empty; this consumer needs no timing, output or id setup.
     */
    @Override
    public void init(TimeAdjuster timeAdjuster, OutputSink output, TrackIds trackIds) {
    }

    @Override
    public void onLoadFailed(Exception e) {
        SourceLoader loader = (SourceLoader) this.second;
        LoadRequest request = (LoadRequest) this.first;
        LoadRequest current = loader.loadRequest;
        // The reference check drops failures from a request that is no longer the loader's current
        // one.
        if (current != null && current == request) {
            FetcherCallback callback = loader.callback;
            StoredKey originalKey = loader.originalKey;
            DataFetcher fetcher = request.fetcher;
            callback.onFetchFailed(originalKey, e, fetcher, fetcher.getDataSource());
        }
    }

    @Override
    public int read(HeaderParser parser) throws IOException {
        try {
            // The finally block rewinds the buffer even when parsing throws, so the next reader
            // starts at position zero.
            return parser.orientationOf((ByteBuffer) this.first, (ArrayCache) this.second);
        } finally {
            Buffers.rewind((ByteBuffer) this.first);
        }
    }

    @Override
    public ContentParser createParser(VariantList variants, SegmentList previous) {
        // Wraps the delegate's parser together with the list held in second.
        return new TaggedWrapper(11, ((ParserFactory) this.first).createParser(variants, previous), (List) this.second);
    }

    @Override
    public void onDataReady(Object data) {
        SourceLoader loader = (SourceLoader) this.second;
        LoadRequest request = (LoadRequest) this.first;
        LoadRequest current = loader.loadRequest;
        if (current != null && current == request) {
            CachePolicy cachePolicy = loader.helper.cachePolicy;
            // Non-null data from a cacheable source is parked in pendingData and the loader is
            // rescheduled; anything else, including null, goes straight to onFetchReady.
            if (data != null && cachePolicy.isCacheable(request.fetcher.getDataSource())) {
                loader.pendingData = data;
                loader.callback.reschedule();
            } else {
                FetcherCallback callback = loader.callback;
                CacheKey sourceKey = request.sourceKey;
                DataFetcher fetcher = request.fetcher;
                callback.onFetchReady(sourceKey, data, fetcher, fetcher.getDataSource(), loader.originalKey);
            }
        }
    }

    @Override
    public ContentParser createParser() {
        return new TaggedWrapper(11, ((ParserFactory) this.first).createParser(), (List) this.second);
    }

    public PreferenceEntry build() {
        String missing;
        // Collects every missing property before throwing, e.g. both null gives "Missing required
        // properties: key value".
        if ((String) this.first == null) {
            missing = " key";
        } else {
            missing = "";
        }
        if ((String) this.second == null) {
            missing = missing.concat(" value");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new PreferenceEntry((String) this.first, (String) this.second);
    }

    public String calculateHexDigest(CacheKey key) {
        // Borrows a DigestHolder from the pool in second; the finally block returns it even when
        // digesting throws.
        Object pooled = ((ObjectPool) this.second).acquire();
        com.bumptech.glide.d_2.s(pooled);
        DigestHolder holder = (DigestHolder) pooled;
        String hex;
        try {
            key.updateDigest(holder.messageDigest);
            byte[] bytes = holder.messageDigest.digest();
            // The hex buffer is shared by all callers, so it is filled and turned into a string
            // under its own lock.
            char[] buffer = HexDigits.buffer;
            synchronized (buffer) {
                for (int i = 0; i < bytes.length; i++) {
                    // Masking maps the signed byte into 0 to 255; e.g. 0xAB writes digits[10] then
                    // digits[11].
                    int value = bytes[i] & 0xff;
                    int index = i * 2;
                    char[] digits = HexDigits.digits;
                    buffer[index] = digits[value >>> 4];
                    buffer[index + 1] = digits[value & 0xf];
                }
                // The string spans the whole shared buffer, so its length is the buffer's length.
                hex = new String(buffer);
            }
        } finally {
            ((ObjectPool) this.second).release(holder);
        }
        return hex;
    }

    public void addFunction(String name, Callback1 block) {
        // Signatures go into the map held in the owner's field b, keyed by class name and
        // descriptor.
        Map signatures = ((l0_2) this.second).b;
        FunctionBuilder builder = new FunctionBuilder(this, name);
        // The callback fills the builder's name, parameters and return type before any of them are
        // read.
        block.invoke(builder);
        String className = (String) this.first;
        ArrayList parameters = builder.parameters;
        ArrayList parameterTypes = new ArrayList<>(SizeHelpers.sizeOrDefault(parameters, 10));
        for (Pair2 parameter : (ArrayList<Pair2>) parameters) {
            parameterTypes.add((String) parameter.first);
        }
        String returnType = (String) builder.returnType.first;
        String functionName = builder.name;
        Arguments.checkNotNull(functionName, "name");
        Arguments.checkNotNull(returnType, "ret");
        // Builds name, parenthesised parameter types, then return type; a one-character return
        // such as "V" is appended as is, longer ones go through Strings.wrap with "L" and ';'.
        String descriptor = new StringBuilder().append(functionName).append('(')
                .append(JoinHelpers.join(parameterTypes, "", null, null, ParameterFormatter.INSTANCE, 30))
                .append(')').append(returnType.length() > 1 ? Strings.wrap("L", returnType, ';') : returnType)
                .toString();
        Arguments.checkNotNull(className, "internalName");
        Arguments.checkNotNull(descriptor, "jvmDescriptor");
        String signature = className + "." + descriptor;
        TypeInfo returnInfo = (TypeInfo) builder.returnType.second;
        ArrayList parameterInfos = new ArrayList<>(SizeHelpers.sizeOrDefault(parameters, 10));
        for (Pair2 parameter : (ArrayList<Pair2>) parameters) {
            parameterInfos.add((TypeInfo) parameter.second);
        }
        // A repeated signature replaces the earlier FunctionInfo.
        signatures.put(signature, new FunctionInfo(returnInfo, parameterInfos));
    }

    public Long readValue() {
        // The contains check makes a missing key return null instead of getLong's default of 0.
        return ((SharedPreferences) this.first).contains((String) this.second)
                ? Long.valueOf(((SharedPreferences) this.first).getLong((String) this.second, 0L)) : null;
    }

    public Long getLongValue(String key) {
        BoundQuery query = BoundQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        ((Database) this.first).assertNotMainThread();
        Cursor cursor = Helpers.query((Database) this.first, query, false);
        try {
            // Returns null both when no row matches and when long_value is SQL NULL.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            // Closing the cursor and releasing the bound query happen even if reading throws.
            cursor.close();
            query.release();
        }
    }

    public String safeKeyFor(CacheKey key) {
        String value;
        // The lock is held only around each cache access; the digest is computed outside it, so
        // two threads may compute the same key at once.
        synchronized ((BoundedCache) this.first) {
            value = (String) ((BoundedCache) this.first).get(key);
        }
        if (value == null) {
            value = calculateHexDigest(key);
        }
        synchronized ((BoundedCache) this.first) {
            ((BoundedCache) this.first).put(key, value);
            return value;
        }
    }

    public void insertPreference(PreferenceRecord preference) {
        ((Database) this.first).assertNotMainThread();
        ((Database) this.first).beginTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction still runs in
        // finally.
        try {
            ((InsertAdapter) this.second).insert(preference);
            ((Database) this.first).setTransactionSuccessful();
        } finally {
            ((Database) this.first).endTransaction();
        }
    }

    public byte[] obtainBytes(int size) {
        ArrayCache cache = (ArrayCache) this.second;
        // Without a cache a fresh array of exactly the requested size is returned.
        if (cache == null) {
            return new byte[size];
        }
        return (byte[]) cache.get(size, byte[].class);
    }

    public void completeAll(Exception error, boolean success) {
        // Clears second before notifying any waiter.
        this.second = null;
        // Snapshots the waiters and empties the set first, so completion runs over a fixed list.
        FrozenList waiters = FrozenList.copyOf((Set) this.first);
        ((Set) this.first).clear();
        FrozenListIterator iterator = waiters.listIterator(0);
        while (iterator.hasNext()) {
            Waiter waiter = (Waiter) iterator.next();
            // Status 1 means success and 3 failure; the error is passed either way.
            waiter.complete(success ? 1 : 3, error);
        }
    }

    public void releaseLock() {
        // Relies on acquireLock's layout: lock in second, channel in first.
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException unused) {
        }
    }

    @Override
    public Object create() {
        // Always throws, with the message held in first.
        throw new ReflectionException((String) this.first);
    }

    @Override
    public InsetsState onApplyInsets(View view, InsetsState insets) {
        // Each call builds a new b1_2 from the stored one rather than passing it directly.
        return ((PaddingListener) this.first).onApply(view, insets, new b1_2((b1_2) this.second));
    }

    @Override
    public Object then(Task task) throws Exception {
        // The task argument is ignored; the result is the callable's.
        return ((Callable) this.first).call();
    }

    @Override
    public String toString() {
        switch (this.tag) {
            case 2:
                return "Bounds{lower=" + (InsetValues) this.first + " upper=" + (InsetValues) this.second + "}";
            case 3: {
                StringBuilder builder = new StringBuilder("MasterKey{keyAlias=").append((String) this.first)
                        .append(", isKeyStoreBacked=");
                boolean backed = false;
                try {
                    // Queries the Android key store on every call to see whether the alias exists.
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    backed = keyStore.containsAlias((String) this.first);
                } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException unused) {
                }
                // Any key store failure leaves backed false, so toString never throws from here.
                return builder.append(backed).append("}").toString();
            }
            default:
                return super.toString();
        }
    }

    public void writeValue(Long value) {
        SharedPreferences.Editor editor = ((SharedPreferences) this.first).edit();
        // A null value removes the key, so readValue then returns null; apply() saves
        // asynchronously.
        if (value != null) {
            editor.putLong((String) this.second, value.longValue());
        } else {
            editor.remove((String) this.second);
        }
        editor.apply();
    }

    /**
     * Tag 21: readValue and writeValue read and write the long at this key.
     */
    public TaggedHolder(SharedPreferences preferences, String key) {
        this.tag = 21;
        Arguments.checkNotNull(preferences, "preferences");
        this.first = preferences;
        this.second = key;
    }

    /**
     * Tag 24: addFunction uses className as the owning class and registers into the owner.
     */
    public TaggedHolder(l0_2 owner, String className) {
        this.tag = 24;
        Arguments.checkNotNull(className, "className");
        this.second = owner;
        this.first = className;
    }

    public TaggedHolder(RouteNode node) {
        // Stores the node in first and this holder in second, with tag 23.
        this(node, 23);
    }

    public TaggedHolder(HostComponent component) {
        this(component, 20);
    }

    public TaggedHolder(Object source) {
        // The argument is not stored; tag 19 leaves both slots null.
        this(19);
    }

    public TaggedHolder(Object value, int tag) {
        this.tag = tag;
        this.first = value;
        // second refers back to this holder.
        this.second = this;
    }

    /**
     * Takes second before first, the reverse of the fields' order.
     */
    public TaggedHolder(Object secondValue, Object firstValue, int tag) {
        this.tag = tag;
        this.second = secondValue;
        this.first = firstValue;
    }

    // Tag 10 starts an empty builder, tags 16 and 19 hold nothing, any other tag sets up the digest cache and pool.
    public TaggedHolder(int tag) {
        this.tag = tag;
        if (tag == 10) {
            this.first = "";
            this.second = new ArrayList<>();
        } else if (tag != 16 && tag != 19) {
            // A 1000-entry cache for safeKeyFor and a pool of 10 digest holders for
            // calculateHexDigest.
            this.first = new BoundedCache(1000L);
            this.second = Helpers.threadSafePool(10, new TaggedFactory(this, 24));
        }
    }

    public TaggedHolder(WorkDatabase database) {
        this.tag = 0;
        this.first = database;
        // Tag 0 pairs the database in first with an insert adapter in second, as insertPreference
        // expects.
        this.second = new TaggedAdapter(this, database, 1);
    }

    public TaggedHolder(TextView textView) {
        this.tag = 1;
        Objects.requireNonNull(textView);
        // Tag 1 keeps only the text view; second stays null.
        this.first = textView;
    }

    public TaggedHolder(String keyAlias, KeyGenParameterSpec spec) {
        // Tag 3 makes toString report the alias and whether the key store holds it.
        this.tag = 3;
        this.first = keyAlias;
        this.second = spec;
    }

    public TaggedHolder(WebResourceError error) {
        this.tag = 4;
        // Both tag-4 constructors exist: this one fills first, the proxy one fills only second.
        this.first = error;
    }

    public TaggedHolder(InvocationHandler handler) {
        this.tag = 4;
        // The handler is cast to the boundary interface through ProxyHelper and stored in second.
        this.second = (WebResourceErrorBoundaryInterface) ProxyHelper.castTo(WebResourceErrorBoundaryInterface.class,
                handler);
    }

    public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
        this.tag = 2;
        // Tag 2 keeps lower and upper bounds for toString's Bounds form.
        this.first = InsetValues.from(bounds.getLowerBound());
        this.second = InsetValues.from(bounds.getUpperBound());
    }

    public TaggedHolder(TsParser parser) {
        this.tag = 12;
        this.second = parser;
        // Tag 12 holds the parser consume updates; the four-byte array matches one entry.
        this.first = new BitReader(new byte[4], 2, null);
    }

    public TaggedHolder() {
        this.tag = 11;
        // Tag 11 starts an empty waiter set for completeAll.
        this.first = new HashSet<>();
    }
}
