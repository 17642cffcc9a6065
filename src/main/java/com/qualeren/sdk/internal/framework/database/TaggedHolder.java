/*
 * Holds three untyped slots (first, second, third) whose meaning is fixed by the constructor that
 * fills them, so one instance can serve as a line reader, a protobuf encoder entry point, a
 * constraint-layout measurer, a transport-stream section reader, a grouping collector, an image
 * header reader, a property builder, an HTTP GET client, a lifecycle event dispatcher or a view
 * binding. Each method casts the slots back to the types one particular constructor stored.
 * Calling a method on an instance built by another constructor fails with ClassCastException, or
 * with NullPointerException on a slot left empty. Several groups keep state between calls in the
 * slots: the line reader's lookahead, the section reader's current format and track output, and
 * the dispatcher's last posted runnable.
 */
package com.qualeren.sdk.internal.framework.database;

import analyzer.Measure;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.f1_2;

import app.TwilightState;

import assertions.Assertions;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import bitmap.ImageReader;
import bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import modules.DataModule;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import common.CommonUtils;

import injection.AppComponent;

import config.Configuration;

import encoders.Encoder;
import encoders.EncodingException;
import encoders.ObjectEncoder;

import com.bumptech.glide.load.engine.Resource;

import extractor.ExtractorOutput;
import extractor.TrackOutput;

import factory.ObjectFactory;

import java.util.function.BiConsumer;
import java.util.function.Function;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import headers.ImageHeaderParserUtils;

import dagger.internal.DoubleCheck;
import inject.InstanceFactory;

import installations.ResponseCode;
import installations.TokenResult;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.Options;

import media.Format;
import media.FormatBuilder;
import text.Strings;

import network.HttpResponse;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import priority.Priority;

import protobuf.ProtobufEncoderContext;

import providers.SwitchingProvider;

import queue.ElementInputStream;
import queue.ElementReader;

import report.Signal;

import repository.Repository;

import room.RoomDatabase;

import storage.Store;

import stream.InputSource;

import errors.ContextHolder;
import support.SharedStatement;
import support.StatementAdapter;

import text.Texts;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import transport.TransportContext;

import tsextractor.SectionPayloadReader;
import tsextractor.TrackIdGenerator;

import u8.ParsableByteArray;
import util.TimestampAdjuster;

import widgets.ConstraintWidget;
import widgets.ConstraintWidgetContainer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Queue;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class TaggedHolder implements ImageReader, ResourceTranscoder, SectionPayloadReader, ElementReader, ObjectFactory, BiConsumer {
    public static TaggedHolder instance;
    /**
     * Records which constructor built the instance; in this class it is read back only by getRoot.
     */
    public int tag;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Stores the three values exactly as given; bind uses it with tag 22 to keep the root layout,
     * the text view and the radio button.
     */
    public TaggedHolder(int tag, Object first, Object second, Object third) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Tag 1: keeps the context and location manager, with a fresh TwilightState in third.
     */
    public TaggedHolder(Context context, LocationManager locationManager) {
        tag = 1;
        third = new TwilightState();
        first = context;
        second = locationManager;
    }

    /**
     * Tag 25: both checks throw before any slot is written if repository or context is null; store
     * is accepted as null.
     */
    public TaggedHolder(Context context, Repository repository, Store store) {
        tag = 25;
        Intrinsics.checkNotNullParameter(repository, "repo");
        Intrinsics.checkNotNullParameter(context, "context");
        first = repository;
        second = store;
        third = context;
    }

    /**
     * Delegates to the (int, int) constructor with tag 20, which is one of the tags that leaves
     * first and second null; the argument is not stored.
     */
    public TaggedHolder(Object value) {
        this(20, 0);
    }

    /**
     * Tag 26: third points back at this instance.
     */
    public TaggedHolder(AppComponent component, Configuration configuration) {
        tag = 26;
        third = this;
        first = configuration;
        second = component;
    }

    /**
     * Tag 12: first gets a fixed platform label and second an optional version string, both found
     * by probing the app's resources and assets in the order shown.
     */
    public TaggedHolder(ContextHolder holder) {
        tag = 12;
        third = holder;
        int resourceId = CommonUtils.getResourcesIdentifier((Context) holder.context, "com.google.firebase.crashlytics.unity_version", "string");
        // A nonzero identifier means the named string resource exists, so its text becomes second.
        if (resourceId != 0) {
            first = "Unity";
            second = ((Context) holder.context).getResources().getString(resourceId);
            Log.isLoggable("FirebaseCrashlytics", 2);
        } else {
            boolean flutter;
            // Only the asset's existence matters, so the stream is closed at once; an IOException
            // from open means the file is absent and the flag stays false.
            if (((Context) holder.context).getAssets() != null) {
                try {
                    InputStream stream = ((Context) holder.context).getAssets().open("flutter_assets/NOTICES.Z");
                    if (stream != null) {
                        stream.close();
                    }
                    flutter = true;
                } catch (IOException e) {
                    flutter = false;
                }
            } else {
                flutter = false;
            }

            if (flutter) {
                first = "Flutter";
                second = null;
                Log.isLoggable("FirebaseCrashlytics", 2);
            } else {
                // Neither probe matched, so both label and version stay null.
                first = null;
                second = null;
            }
        }
    }

    /**
     * Tag 3: each slot gets a nine-row array whose rows start out null.
     */
    public TaggedHolder(int size) {
        tag = 3;
        first = new String[9][];
        second = new int[9][];
        third = new int[9][];
    }

    /**
     * Tag 0: passing this and the database to both statement objects lets them refer back to this
     * holder.
     */
    public TaggedHolder(RoomDatabase database) {
        tag = 0;
        first = database;
        second = new StatementAdapter(this, database, 15);
        third = new SharedStatement(this, database, 8);
    }

    /**
     * Tag 4: the no-argument Handler binds to the calling thread's Looper, so postDispatchRunnable
     * posts to that thread.
     */
    public TaggedHolder(androidx.lifecycle.b0_2 provider) {
        tag = 4;
        Intrinsics.checkNotNullParameter(provider, "provider");
        first = new androidx.lifecycle.d0_2(provider);
        second = new Handler();
    }

    /**
     * Tag 7: second keeps the array pool and third the header parsers; first wraps the input
     * source with the same pool, and every image query reads its buffered stream.
     */
    public TaggedHolder(ArrayPool arrayPool, InputSource source, List parsers) {
        tag = 7;
        com.bumptech.glide.d_2.s(arrayPool);
        second = arrayPool;
        com.bumptech.glide.d_2.s(parsers);
        third = parsers;
        first = new com.bumptech.glide.load.data.n_2(source, arrayPool);
    }

    /**
     * Tag 13: note that the parameters arrive in the order third, first, second.
     */
    public TaggedHolder(Object third, Object first, Object second) {
        tag = 13;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Tag 10: first starts as a Format carrying only the sample MIME type; init announces it and
     * consume replaces it when the subsample offset changes.
     */
    public TaggedHolder(String mimeType) {
        tag = 10;
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = mimeType;
        first = new Format(builder);
    }

    /**
     * Tag 15: third starts as an empty header map that execute copies onto the connection.
     */
    public TaggedHolder(String url, HashMap<String, String> queryParams) {
        tag = 15;
        first = url;
        second = queryParams;
        third = new HashMap();
    }

    /**
     * Tag 11: lines queued in second are returned before anything is read from the reader in
     * first.
     */
    public TaggedHolder(ArrayDeque<String> pendingLines, BufferedReader reader) {
        tag = 11;
        second = pendingLines;
        first = reader;
    }

    /**
     * For tags 9, 14, 17 and 20 first and second stay null; every other tag starts them as
     * immutable empty lists.
     */
    public TaggedHolder(int tag, int unused) {
        this.tag = tag;
        switch (tag) {
            case 9:
            case 14:
            case 17:
            case 20:
                break;
            default:
                first = Collections.emptyList();
                second = Collections.emptyList();
        }
    }

    public TaggedHolder(ContextHolder holder, int unused) {
        this(holder);
    }

    public TaggedHolder(DataModule module, int unused) {
        this(module);
    }

    /**
     * Tag 27: DoubleCheck wraps the SwitchingProvider so its value is created on first request and
     * then cached for later requests.
     */
    public TaggedHolder(DataModule module) {
        tag = 27;
        first = this;
        InstanceFactory moduleFactory = InstanceFactory.create(module);
        second = moduleFactory;
        third = DoubleCheck.provider(new SwitchingProvider(moduleFactory, 2));
    }

    public TaggedHolder(AppComponent component, Configuration configuration, int unused) {
        this(component, configuration);
    }

    /**
     * Tag 2: first is the list updateHierarchy fills, second a single Measure reused by every
     * measure call, third the container that solveLinearSystem lays out.
     */
    public TaggedHolder(ConstraintWidgetContainer container) {
        tag = 2;
        first = new ArrayList<>();
        second = new Measure();
        third = container;
    }

    /**
     * id always holds the identifier being looked up, so the exception names the first view that
     * is missing; for example, if the text view is found but the radio button is not, the message
     * names the radio button.
     */
    public static TaggedHolder bind(final View view) {
        int id = R.id.language_name;
        final TextView languageName = (TextView) ViewBindings.findChildViewById(view, R.id.language_name);
        if (languageName != null) {
            id = R.id.radio_button;
            final RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.radio_button);
            if (radioButton != null) {
                return new TaggedHolder(22, (LinearLayout) view, languageName, radioButton);
            }
        }

        final StringBuilder message = new StringBuilder();
        message.append("Missing required view with ID: ");
        message.append(view.getResources().getResourceName(id));
        throw new NullPointerException(message.toString());
    }

    /**
     * params must be non-empty, because the first entry is read before any hasNext check. Reading
     * it outside the loop puts "&" only between pairs. Keys are appended raw, values are UTF-8
     * form-encoded, and a null value gives an empty value. Example: "/s" with {a: "b c"} gives
     * "/s?a=b+c".
     */
    public static String appendQuery(String url, Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        Map.Entry<String, String> entry = iterator.next();
        builder.append(entry.getKey());
        builder.append("=");
        builder.append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            builder.append("&");
            builder.append(next.getKey());
            builder.append("=");
            builder.append(next.getValue() != null ? URLEncoder.encode(next.getValue(), "UTF-8") : "");
        }
        String query = builder.toString();
        if (query.isEmpty()) {
            return url;
        }
        // A URL that already has a query gets "&" before the new pairs unless it already ends with
        // "&"; for example, "/s?x=1" plus "a=b" gives "/s?x=1&a=b".
        if (url.contains("?")) {
            return Strings.concat(url, !url.endsWith("&") ? "&".concat(query) : query);
        }
        return Texts.concat(url, "?", query);
    }

    /**
     * third caches one lookahead line, so repeated calls return true without consuming more input.
     * Queued lines come first, as stored. Reader lines are trimmed and blank ones skipped, and at
     * end of stream third is left null and false is returned.
     */
    public final boolean hasNextLine() throws IOException {
        if (third != null) {
            return true;
        } else if (!((Queue) second).isEmpty()) {
            third = (String) ((Queue) second).poll();
            return true;
        } else {
            String line;
            do {
                line = ((BufferedReader) first).readLine();
                third = line;
                if (line == null) {
                    return false;
                }
                line = line.trim();
                third = line;
            } while (line.isEmpty());

            return true;
        }
    }

    /**
     * Clearing third after taking the line forces the next hasNextLine to fetch a fresh one.
     */
    public final String nextLine() throws IOException {
        if (!hasNextLine()) {
            throw new NoSuchElementException();
        }
        String line = (String) third;
        third = null;
        return line;
    }

    /**
     * first maps classes to encoders, and second and third are handed on to the encoding context.
     * A null value writes nothing. The lookup uses the exact runtime class, so a subclass without
     * its own entry raises EncodingException.
     */
    public final void encode(Object value, ByteArrayOutputStream stream) throws IOException {
        final Map objectEncoders = (Map) first;
        final ProtobufEncoderContext context = new ProtobufEncoderContext(stream, objectEncoders, (Map) second, (ObjectEncoder) third);
        if (value != null) {
            final Encoder encoder = (ObjectEncoder) objectEncoders.get(value.getClass());
            if (encoder == null) {
                final StringBuilder message = new StringBuilder();
                message.append("No encoder for ");
                message.append(value.getClass());
                throw new EncodingException(message.toString());
            } else {
                encoder.encode(value, context);
            }
        }
    }

    /**
     * Copies the widget's behaviors and current size into the shared Measure, lets the measurer
     * fill in the results, then writes the measured size and baseline back onto the widget. The
     * result tells the caller whether the measurer asked for a solver pass.
     */
    public final boolean measure(final int measureStrategy, final ConstraintWidget widget, final androidx.constraintlayout.widget.e_2 measurer) {
        final Measure measure = (Measure) second;
        final int[] behaviors = widget.dimensionBehaviors;
        measure.horizontalBehavior = behaviors[0];
        measure.verticalBehavior = behaviors[1];
        measure.horizontalDimension = widget.getWidth();
        measure.verticalDimension = widget.getHeight();
        measure.needsSolverPass = false;
        measure.measureStrategy = measureStrategy;
        // 3 is a match-constraint behavior
        final boolean horizontalMatch = measure.horizontalBehavior == 3;
        final boolean verticalMatch = measure.verticalBehavior == 3;
        final boolean horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0f;
        final boolean verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0f;
        final int[] resolvedDefaults = widget.resolvedMatchConstraintDefault;
        // With a positive dimension ratio and a resolved default of 4, the axis is handed to the
        // measurer as behavior 1 instead of the match value.
        if (horizontalUseRatio && resolvedDefaults[0] == 4) {
            measure.horizontalBehavior = 1;
        }
        if (verticalUseRatio && resolvedDefaults[1] == 4) {
            measure.verticalBehavior = 1;
        }
        measurer.b(widget, measure);
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.hasBaseline = measure.measuredHasBaseline;
        widget.baselineDistance = measure.measuredBaseline;
        // This replaces the flag set two lines above: hasBaseline ends up true only when the
        // baseline distance is positive.
        widget.hasBaseline = widget.baselineDistance > 0;
        // The strategy is reset so a stale value is not left on the shared Measure for later use.
        measure.measureStrategy = 0;
        return measure.needsSolverPass;
    }

    /**
     * The container's minimum sizes are set to zero while its width and height are set, then
     * restored, with a negative saved minimum restored as 0. The container held in third then runs
     * its layout for the given pass.
     */
    public final void solveLinearSystem(final ConstraintWidgetContainer layout, final int pass, final int width, final int height) {
        final int minWidth = layout.minWidth;
        final int minHeight = layout.minHeight;
        layout.minWidth = 0;
        layout.minHeight = 0;
        layout.setWidth(width);
        layout.setHeight(height);
        if (minWidth < 0) {
            layout.minWidth = 0;
        }
        else {
            layout.minWidth = minWidth;
        }
        if (minHeight < 0) {
            layout.minHeight = 0;
        }
        else {
            layout.minHeight = minHeight;
        }
        ((ConstraintWidgetContainer) third).pass = pass;
        ((ConstraintWidgetContainer) third).layout();
    }

    @Override
    public final void consume(final ParsableByteArray data) {
        Assertions.checkStateNotNull((TimestampAdjuster) second);
        final TimestampAdjuster timestampAdjuster = (TimestampAdjuster) second;
        long sampleTimeUs;
        synchronized (timestampAdjuster) {
            final long lastUnadjusted = timestampAdjuster.lastUnadjustedTimestampUs;
            // -9223372036854775807L marks an unset timestamp
            sampleTimeUs = lastUnadjusted != -9223372036854775807L ? lastUnadjusted + timestampAdjuster.timestampOffsetUs : timestampAdjuster.getFirstSampleTimestampUs();
        }
        final long offsetUs = ((TimestampAdjuster) second).getTimestampOffsetUs();
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            final Format format = (Format) first;
            // When the offset differs from the one recorded in the current format, a copy carrying
            // the new offset is stored and announced to the track before any data follows it.
            if (offsetUs != format.subsampleOffsetUs) {
                final FormatBuilder builder = new FormatBuilder(format);
                builder.subsampleOffsetUs = offsetUs;
                final Format updated = new Format(builder);
                first = updated;
                ((TrackOutput) third).format(updated);
            }
            // The sample covers every unread byte between position and limit and is written as a
            // single sample.
            final int size = data.limit - data.position;
            ((TrackOutput) third).sampleData(size, data);
            ((TrackOutput) third).sampleMetadata(sampleTimeUs, 1, size, 0, null);
        }
    }

    @Override
    public final void accept(final Object o, final Object value) {
        final Map map = (Map) o;
        final Object key = ((Function) third).apply(value);
        Collection collection = (Collection) map.get(key);
        if (collection == null) {
            collection = (Collection) ((Function) first).apply(key);
            map.put(key, collection);
        }
        collection.add(((Function) second).apply(value));
    }

    @Override
    public final void init(final TimestampAdjuster timestampAdjuster, final ExtractorOutput extractorOutput, final TrackIdGenerator idGenerator) {
        second = timestampAdjuster;
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        final TrackOutput output = extractorOutput.track(idGenerator.trackId, 5);
        third = output;
        output.format((Format) first);
    }

    @Override
    public final void read(final int length, final ElementInputStream in) throws IOException {
        try {
            in.read((byte[]) first, ((int[]) second)[0], length);
            ((int[]) second)[0] += length;
        }
        finally {
            in.close();
        }
    }

    @Override
    public final int getImageOrientation() throws IOException {
        final List parsers = (List) third;
        final RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((com.bumptech.glide.load.data.n_2) first).c;
        stream.reset();
        return ImageHeaderParserUtils.getOrientation((ArrayPool) second, stream, parsers);
    }

    /**
     * Only second is required here; first and third may be null when the result is built.
     */
    public final TokenResult buildTokenResult() {
        String s;
        if (second == null) {
            s = " tokenExpirationTimestamp";
        }
        else {
            s = "";
        }
        if (s.isEmpty()) {
            return new TokenResult((String) first, (Long) second, (ResponseCode) third);
        }
        throw new IllegalStateException("Missing required properties:" + s);
    }

    @Override
    public final Bitmap decodeBitmap(final BitmapFactory.Options options) throws java.io.IOException {
        final RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((com.bumptech.glide.load.data.n_2) first).c;
        stream.reset();
        return BitmapFactory.decodeStream(stream, null, options);
    }

    /**
     * Collects the name of each missing required property into one message, while second (the byte
     * array) is optional. For example, with both missing the message ends " backendName priority".
     */
    public final TransportContext buildTransportContext() {
        String s;
        if (first == null) {
            s = " backendName";
        }
        else {
            s = "";
        }
        if (third == null) {
            s = s + " priority";
        }
        if (s.isEmpty()) {
            return new TransportContext((String) first, (byte[]) second, (Priority) third);
        }
        throw new IllegalStateException("Missing required properties:" + s);
    }

    @Override
    public final void stopGrowingBuffers() {
        final RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((com.bumptech.glide.load.data.n_2) first).c;
        synchronized (stream) {
            stream.marklimit = stream.buf.length;
        }
    }

    @Override
    public final ImageType getImageType() throws IOException {
        final List parsers = (List) third;
        final RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((com.bumptech.glide.load.data.n_2) first).c;
        stream.reset();
        return ImageHeaderParserUtils.getType((ArrayPool) second, stream, parsers);
    }

    public final LinearLayout getRoot() {
        switch (tag) {
            default:
                return (LinearLayout) first;
            case 22:
                return (LinearLayout) first;
        }
    }

    /**
     * All three properties are required; each missing one adds its name to the exception message
     * in the order name, code, address.
     */
    public final Signal buildSignal() {
        String s;
        if (first == null) {
            s = " name";
        }
        else {
            s = "";
        }
        if (second == null) {
            s += " code";
        }
        String s2 = s;
        if (third == null) {
            s2 = Strings.concat(s, " address");
        }
        if (s2.isEmpty()) {
            return new Signal((String) first, (String) second, (Long) third);
        }
        throw new IllegalStateException("Missing required properties:" + s2);
    }

    @Override
    public final Resource transcode(final Resource resource, final Options options) {
        final Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) second).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) first), options);
        } else if (!(drawable instanceof GifDrawable)) {
            return null;
        } else {
            return ((ResourceTranscoder) third).transcode(resource, options);
        }
    }

    /**
     * Sends a GET to the URL in first with the parameters from second appended, using 10-second
     * connect and read timeouts and the headers in third. It reads the body as UTF-8 in
     * 8192-character chunks. getInputStream throws for error statuses, so those surface as
     * IOException rather than as a response. The finally block closes the stream and disconnects
     * on both success and failure.
     */
    public final HttpResponse execute() throws IOException {
        String body = null;
        InputStream inputStream = null;
        HttpsURLConnection connection = null;
        int responseCode;
        try {
            final String url = appendQuery((String) first, (Map) second);
            Log.isLoggable("FirebaseCrashlytics", 2);
            connection = (HttpsURLConnection) new URL(url).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (final Map.Entry entry : (Set<Map.Entry>) ((Map) third).entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            responseCode = connection.getResponseCode();
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                final Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                final char[] buffer = new char[8192];
                final StringBuilder sb = new StringBuilder();
                int read;
                while ((read = reader.read(buffer)) != -1) {
                    sb.append(buffer, 0, read);
                }
                body = sb.toString();
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return new HttpResponse(responseCode, body);
    }

    /**
     * Any runnable stored by the previous call is run on the current thread before the new one is
     * created. The new runnable is kept in third and posted to the front of the handler's queue,
     * ahead of work already waiting there.
     */
    public final void postDispatchRunnable(final androidx.lifecycle.Lifecycle.Event event) {
        final f1_2 previous = (f1_2) third;
        if (previous != null) {
            previous.run();
        }
        final f1_2 runnable = new f1_2((androidx.lifecycle.d0_2) first, event);
        third = runnable;
        ((Handler) second).postAtFrontOfQueue(runnable);
    }

    /**
     * Rejecting null here keeps first set whenever this setter succeeds, which
     * buildTransportContext requires.
     */
    public final void setBackendName(final String backendName) {
        if (backendName != null) {
            first = backendName;
            return;
        }
        throw new NullPointerException("Null backendName");
    }

    @Override
    public final Object create() {
        Strings.verify(first);
        throw null;
    }

    /**
     * Rejecting null here means a successful call always leaves third set for
     * buildTransportContext.
     */
    public final void setPriority(final Priority priority) {
        if (priority != null) {
            third = priority;
            return;
        }
        throw new NullPointerException("Null priority");
    }

    /**
     * Rebuilds the list in first from scratch with the children that use the match behavior (3) on
     * either axis. It then flags the dependency graph for a rebuild.
     */
    public final void updateHierarchy(final ConstraintWidgetContainer layout) {
        ((ArrayList) first).clear();
        for (int size = layout.children.size(), i = 0; i < size; ++i) {
            final ConstraintWidget widget = (ConstraintWidget) layout.children.get(i);
            if (widget.dimensionBehaviors[0] == 3 || widget.dimensionBehaviors[1] == 3) {
                ((ArrayList) first).add(widget);
            }
        }
        layout.dependencyGraph.needBuildGraph = true;
    }
}
