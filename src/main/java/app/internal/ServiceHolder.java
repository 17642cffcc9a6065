/*
 * Acts as a general holder: a kind tag plus two untyped slots, first and second, whose meaning
 * depends on which constructor filled them. Each method casts the slots to the types its role
 * needs, so a method works only on an instance built by the matching constructor. Some roles share
 * a pattern. A bitmap pool keys bitmaps by width, height and config. A download-session table
 * keeps its map in second, guarded by a lock object in first. Installation settings are kept as a
 * JSON file whose path is computed lazily. Brands are searched with SQL, and their rows are turned
 * into brand objects through a link factory.
 */
package app.internal;

import text.Strings;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.k4_2;

import appcore.InstallationApp;

import bitmap.BitmapPool;

import cache.ListCache;

import functions.Callback1;

import checks.NullChecks;

import collections.CollectionCopies;
import collections.CollectionSizes;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.qualeren.sdk.internal.framework.database.BrandEntity;
import com.qualeren.sdk.internal.framework.database.Converters;
import com.qualeren.sdk.internal.framework.database.DatabaseHolder;
import com.qualeren.sdk.internal.framework.database.Holder;
import com.qualeren.sdk.internal.framework.di.FrameworkComponent;
import com.qualeren.sdk.internal.framework.links.ZsbLinkFactory;
import com.qualeren.sdk.internal.framework.route.AnalyticsRouter;
import com.qualeren.sdk.internal.framework.route.PersonalisedSearchRouter;
import com.qualeren.sdk.ml.MochaMlSdkException;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import com.jalbedor.tappatext.data.db.JalbedorTextDatabase;

import injection.AppComponent;

import dbutil.DbQueries;

import decode.DecodeCallbacks;
import decode.StreamDecoder;

import coroutines.IoDispatcher;
import ime.MochaIMEHolder;

import app.dispatch2.FunctionAdapter;

import globals.Globals;

import helpers.FileHelpers;

import app.norrovia.DynamicHolder;

import inject.InstanceProvider;

import registration.RegistrationStatus;
import installation.SettingsData;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import launch.ActivityLauncher;

import logging.Logger;

import marker.ConstructorMarker;

import org.json.JSONException;
import org.json.JSONObject;

import pool.BitmapRequest;
import pool.BitmapRequestBuilder;
import pool.DecodeOptions;
import pool.ObjectPool;

import query.QueryBuilders;

import registry.ClassRegistry;

import reports.ReportController;

import storage.SqlDatabase;
import sql.SqlQuery;
import sql.TaskQueue;

import storage.CacheDependencies;
import storage.StorageDependencies;
import support.StatementAdapter;

import text.StringUtilsKt;

import token.StartToken;

import util.HexDigits;
import com.bumptech.glide.util.MultiClassKey;

import work.CancellableOperation;

/**
 * Implements four callback and pool interfaces at once; which of them can actually be used depends
 * on the kind and slot contents chosen at construction.
 */
public final class ServiceHolder implements BitmapPool, DecodeCallbacks, ObjectPool, SuccessContinuation {
   /**
    * Set by every constructor path; in the shown code only toString reads it, to give kind 6 its
    * own text.
    */
   public int kind;
   /**
    * Role varies by constructor: a lock object, a request builder, a registry, an intent, a
    * settings file, a database proxy and so on.
    */
   public Object first;
   /**
    * Partner value to first, such as the map guarded by first's lock, the pooled-bitmap holder,
    * the framework object, or the installation app.
    */
   public Object second;

   /**
    * Stores the three values as given; inflate uses it with kind 19 and the same layout in both
    * slots.
    */
   public ServiceHolder(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Leaves both slots null; the marker argument only selects this overload, and
    * ServiceHolder(Object) uses it with kind 21.
    */
   public ServiceHolder(int kind, ConstructorMarker marker) {
      this.kind = kind;
   }

   /**
    * Kind 20 keeps the component in first; second stays null.
    */
   public ServiceHolder(AppComponent appComponent) {
      this.kind = 20;
      this.first = appComponent;
   }

   /**
    * The int argument is ignored; the call is the same as the one-argument form.
    */
   public ServiceHolder(AppComponent appComponent, int unused) {
      this(appComponent);
   }

   /**
    * Kind 23: first gets a serializer from the global holder, and stays null if that holder is
    * unset.
    */
   public ServiceHolder(File file) {
      this.kind = 23;
      DependencyHolder holder = Globals.holder;
      if (holder != null) {
         this.first = ((InstanceProvider) holder.serializerProvider).get();
      }

      try {
         // The parsed result goes into second; the adapter passed along receives this holder with
         // code 29.
         this.second = FileHelpers.readJsonFile(file, new FunctionAdapter(this, 29));
      } catch (Throwable error) {
         String message = "Failed to process: " + file.getName();
         MochaMlSdkException exception = new MochaMlSdkException(message, error);
         Logger.log();
         Callback1 trackError = Globals.trackError;
         if (trackError == null) {
            // If the helper returns instead of throwing, the throw null that follows still ends
            // construction with a NullPointerException.
            NullChecks.throwUninitialized("trackError");
            throw null;
         } else {
            trackError.invoke(exception);
         }
      }
   }

   public ServiceHolder(Object unused) {
      this(21, (ConstructorMarker) null);
   }

   /**
    * The parameter order is second, first, kind, which keeps this overload apart from (int,
    * Object, Object); be careful not to swap the two slots when calling it.
    */
   public ServiceHolder(Object second, Object first, int kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   /**
    * Kind 24: second holds the framework object that getAnalyticsRouter and
    * getPersonalisedSearchRouter read from.
    */
   public ServiceHolder(StickerPackStore dependencies, k4_2 framework) {
      this.kind = 24;
      this.first = dependencies;
      this.second = framework;
   }

   /**
    * Builds kind 24 with freshly created dependencies and framework objects.
    */
   public ServiceHolder() {
      this(new StickerPackStore(4), new k4_2(10));
   }

   public ServiceHolder(JalbedorTextDatabase database, IoDispatcher ioDispatcher) {
      this.kind = 25;
      this.first = database;
      this.second = ioDispatcher;
   }

   /**
    * Kind 0: the statement adapter in second is given this holder and the same database that is
    * kept in first.
    */
   public ServiceHolder(SqlDatabase database) {
      this.kind = 0;
      this.first = database;
      this.second = new StatementAdapter(this, database, 3);
   }

   /**
    * Wraps the provider in a registry and delegates, so the result is kind 7.
    */
   public ServiceHolder(ThemeProvider themeProvider) {
      this(new ClassRegistry(themeProvider));
   }

   /**
    * Kind 17: first is left null on purpose so that getSettingsFile can compute the file path on
    * its first use.
    */
   public ServiceHolder(InstallationApp app) {
      this.kind = 17;
      this.second = app;
   }

   public ServiceHolder(CacheDependencies cacheDependencies, StorageDependencies storageDependencies) {
      this.kind = 26;
      this.first = cacheDependencies;
      this.second = storageDependencies;
   }

   /**
    * The second argument only selects this overload; kind picks what goes into the slots. Kinds 9
    * and 16 leave both slots null.
    */
   public ServiceHolder(int kind, Object unused) {
      this.kind = kind;
      switch(kind) {
         case 6:
            // Kind 6 is the bitmap pool: request objects come from first, and bitmaps keyed by
            // those requests are held in second.
            this.first = new BitmapRequestBuilder(0);
            this.second = new DynamicHolder(6);
            return;
         case 8:
            // Kind 8 pairs a reference with the list cache that putCacheEntry writes to.
            this.first = new AtomicReference<>();
            this.second = new ListCache();
            return;
         case 9:
            return;
         case 10:
            // Kind 10 fills only second, leaving first null.
            this.second = new HashMap<>();
            return;
         case 12:
            // Kind 12: the data stream must be built after the byte stream, because it writes into
            // it; the buffer starts at 512 bytes.
            this.first = new ByteArrayOutputStream(512);
            this.second = new DataOutputStream((ByteArrayOutputStream)this.first);
            return;
         case 13:
            // Kind 13 fills first with a map and leaves second null, which is the state snapshot
            // expects before its first call.
            this.first = new HashMap<>();
            return;
         case 16:
            return;
         case 22:
            // Kind 22 needs the global framework component to be set first; otherwise construction
            // fails through throwUninitialized.
            FrameworkComponent framework = MochaIMEHolder.framework;
            if (framework != null) {
               this.first = framework.scope;
               this.second = framework.build();
               return;
            } else {
               NullChecks.throwUninitialized("framework");
               throw null;
            }
         default:
            // Every kind not listed, for example 3, gets a lock object plus an insertion-ordered
            // map; contains, remove, tokenFor and removeAll lock on first and use second.
            this.first = new Object();
            this.second = new LinkedHashMap<>();
      }
   }

   /**
    * Kind 7: getByType searches the registry in first; second gets a new task queue.
    */
   public ServiceHolder(ClassRegistry registry) {
      this.kind = 7;
      this.second = new TaskQueue(2);
      this.first = registry;
   }

   /**
    * Inflates the activation layout without a parent and without attaching it. The root view must
    * be a FrameLayout, or the cast throws.
    */
   public static ServiceHolder inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.mocha_activation_activity, null, false);
      if (view == null) {
         throw new NullPointerException("rootView");
      }
      FrameLayout layout = (FrameLayout) view;
      return new ServiceHolder(19, layout, layout);
   }

   public final void putCacheEntry(Class dataClass, Class resourceClass, Class transcodeClass, List list) {
      // Locks the cache object itself, so concurrent writers to the same cache are serialised. The
      // key combines the three classes, so entries differ whenever any one of the classes differs.
      synchronized ((ListCache) this.second) {
         ((ListCache) this.second).put(new MultiClassKey(dataClass, resourceClass, transcodeClass), list);
         return;
      }
   }

   @Override
   public final Bitmap removeLast() {
      // Kind 6 only: returns whatever entry the pooled-bitmap holder evicts, cast to Bitmap.
      return (Bitmap)((DynamicHolder)this.second).evictLast();
   }

   /**
    * Builds a label from the pieces "[", width, "x", height and "], ", then appends the config.
    * For example, 100, 50 and a config C produce those pieces in that order, followed by C.
    */
   public static String stringForValues(int width, int height, Bitmap.Config config) {
      return Strings.builder("[", width, "x", height, "], ").append(config).toString();
   }

   @Override
   public final Task then(Object settings) {
      Task task;
      if (settings == null) {
         task = Tasks.forResult(null);
      } else {
         // The report controller is reached through second's holder. It is flushed, its sender
         // sends on the executor kept in first, and then its completion is resolved.
         ReportController.flushReports((ReportController) ((DynamicHolder) ((DownloadStatus) this.second).holder).second);
         ((ReportController) ((DynamicHolder) ((DownloadStatus) this.second).holder).second).sender.send(null, (Executor) this.first);
         ((ReportController) ((DynamicHolder) ((DownloadStatus) this.second).holder).second).completion.trySetResult(null);
         // Both branches return a task that is already complete; trySetResult above does not throw
         // if the completion was already resolved.
         task = Tasks.forResult(null);
      }

      return task;
   }

   @Override
   public final String toString() {
      // Only kind 6 prints the pool contents; every other kind falls back to Object's default
      // text.
      switch (this.kind) {
         case 6:
            return "AttributeStrategy:\n  " + this.second;
         default:
            return super.toString();
      }
   }

   @Override
   public final String bitmapKey(Bitmap bitmap) {
      return stringForValues(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
   }

   @Override
   public final String describe(int width, int height, Bitmap.Config config) {
      return stringForValues(width, height, config);
   }

   @Override
   public final int getBitmapSize(Bitmap bitmap) {
      return HexDigits.size(bitmap);
   }

   @Override
   public final void put(Bitmap bitmap) {
      BitmapRequestBuilder pool = (BitmapRequestBuilder) this.first;
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      Bitmap.Config config = bitmap.getConfig();
      BitmapRequest request = (BitmapRequest) pool.obtain();
      request.width = width;
      request.height = height;
      request.config = config;
      ((DynamicHolder) this.second).put(request, bitmap);
   }

   /**
    * Kind default-map role: checks membership while holding the lock in first, the same lock that
    * the writers use.
    */
   public final boolean contains(DownloadSession session) {
      boolean containsKey;
      synchronized (this.first) {
         containsKey = ((Map) this.second).containsKey(session);
      }

      return containsKey;
   }

   @Override
   public final Bitmap createBitmap(int width, int height, Bitmap.Config config) {
      BitmapRequest request = (BitmapRequest) ((BitmapRequestBuilder) this.first).obtain();
      request.width = width;
      request.height = height;
      request.config = config;
      return (Bitmap) ((DynamicHolder) this.second).takeRecycled(request);
   }

   @Override
   public final int decodeWithReset(StreamDecoder decoder) throws IOException {
      try {
         return decoder.decode((InputStream) this.first, (DecodeOptions) this.second);
      } finally {
         ((InputStream) this.first).reset();
      }
   }

   /**
    * Kind 24 only: reads the router from the framework object in second. If it was never set,
    * throwUninitialized is called instead of returning null.
    */
   public final AnalyticsRouter getAnalyticsRouter() {
      AnalyticsRouter router = (AnalyticsRouter) ((k4_2) this.second).e;
      if (router == null) {
         NullChecks.throwUninitialized("analyticsRouter");
         throw null;
      }
      return router;
   }

   /**
    * Synchronized on this holder, so registry lookups are serialised with each other.
    */
   public final synchronized ArrayList getByType(Class type) {
      return ((ClassRegistry) this.first).findAll(type);
   }

   /**
    * Kind 24 only: same pattern as getAnalyticsRouter, with a different field and error name.
    */
   public final PersonalisedSearchRouter getPersonalisedSearchRouter() {
      PersonalisedSearchRouter router = (PersonalisedSearchRouter) ((k4_2) this.second).g;
      if (router == null) {
         NullChecks.throwUninitialized("personalisedSearchRouter");
         throw null;
      }
      return router;
   }

   /**
    * Builds an unmodifiable copy of the map in first once, then returns that cached copy on later
    * calls, even if the source map has changed since.
    */
   public final synchronized Map snapshot() {
      if (this.second == null) {
         this.second = Collections.unmodifiableMap(new HashMap<>((Map) this.first));
      }
      return (Map) this.second;
   }

   /**
    * Double-checked creation: the lock is taken only while first is still null. The check is
    * repeated inside the lock so two threads cannot each build a file object.
    */
   public final File getSettingsFile() {
      if (this.first == null) {
         synchronized (this) {
            if (this.first == null) {
               InstallationApp app = (InstallationApp) this.second;
               // The app is checked before its context is used, both here and in writeSettings.
               app.checkNotDeleted();
               File filesDir = app.context.getFilesDir();
               // The file is named from the app's persistence key; for a key k the name is
               // PersistedInstallation.k.json, inside the app's files directory.
               String name = "PersistedInstallation." + ((InstallationApp) this.second).getPersistenceKey() + ".json";
               this.first = new File(filesDir, name);
            }
         }
      }

      return (File) this.first;
   }

   /**
    * Forwards cancellation to the operation kept in first.
    */
   @Override
   public final void onCancel() {
      ((CancellableOperation) this.first).cancel();
   }

   /**
    * The same intent object is reused, so each call overwrites the URI set by the previous call
    * before starting the activity with the stored options bundle.
    */
   public final void openUri(Context context, Uri uri) {
      ((Intent)this.first).setData(uri);
      ActivityLauncher.startActivity(context, (Intent)this.first, (Bundle)this.second);
   }

   /**
    * Reads the settings file in 16384-byte chunks until read returns a negative count, then parses
    * the collected text. A missing file, a read error or malformed JSON all fall back to an empty
    * object, so every field takes its default below.
    */
   public final SettingsData readSettings() {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      byte[] buffer = new byte[16384];
      JSONObject object;
      try {
         try (FileInputStream input = new FileInputStream(getSettingsFile())) {
            while (true) {
               int read = input.read(buffer, 0, 16384);
               if (read < 0) {
                  object = new JSONObject(stream.toString());
                  break;
               }
               stream.write(buffer, 0, read);
            }
         }
      } catch (IOException | JSONException e) {
         object = new JSONObject();
      }

      // Keys match the ones writeSettings writes. Missing strings become null and missing numbers
      // become 0.
      String fid = object.optString("Fid", null);
      int status = object.optInt("Status", 0);
      String authToken = object.optString("AuthToken", null);
      String refreshToken = object.optString("RefreshToken", null);
      long tokenCreationEpochInSecs = object.optLong("TokenCreationEpochInSecs", 0L);
      long expiresInSecs = object.optLong("ExpiresInSecs", 0L);
      String fisError = object.optString("FisError", null);
      int defaultValue = SettingsData.DEFAULT_VALUE;
      k4_2 builder = new k4_2(8);
      builder.f = 0L;
      builder.l(RegistrationStatus.ATTEMPT_MIGRATION);
      builder.e = 0L;
      builder.a = fid;
      // The status is stored as an enum ordinal, so reading it back depends on RegistrationStatus
      // keeping the same constant order it had when the file was written.
      builder.l(RegistrationStatus.values()[status]);
      builder.c = authToken;
      builder.d = refreshToken;
      builder.f = tokenCreationEpochInSecs;
      builder.e = expiresInSecs;
      builder.g = fisError;
      return builder.g();
   }

   /**
    * Collects the matching entries first and removes them afterwards, because removing from the
    * map while iterating its entry set would throw ConcurrentModificationException.
    */
   public final List removeAll(String workSpecId) {
      List list;
      synchronized (this.first) {
         Map map = (Map) this.second;
         LinkedHashMap matches = new LinkedHashMap<>();
         for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (NullChecks.areEqual(((DownloadSession) entry.getKey()).workSpecId, workSpecId)) {
               matches.put(entry.getKey(), entry.getValue());
            }
         }
         for (DownloadSession session : (Set<DownloadSession>) matches.keySet()) {
            ((Map) this.second).remove(session);
         }
         // The returned list copies the removed values in the map's iteration order; it is empty
         // when no session matches the id.
         list = CollectionCopies.toList((Iterable) matches.values());
      }
      return list;
   }

   /**
    * Returns null when the session has no stored token, following Map.remove.
    */
   public final StartToken remove(DownloadSession id) {
      StartToken token;
      synchronized (this.first) {
         token = (StartToken) ((Map) this.second).remove(id);
      }
      return token;
   }

   /**
    * Get-or-create under the lock in first, so concurrent callers with an equal session receive
    * the same token instance.
    */
   public final StartToken tokenFor(DownloadSession session) {
      StartToken token;
      synchronized (this.first) {
         Map map = (Map) this.second;
         Object value = map.get(session);
         if (value == null) {
            value = new StartToken(session);
            map.put(session, value);
         }
         token = (StartToken) value;
      }
      return token;
   }

   /**
    * With null categories, filters brands by keyword and excluded uids only. Otherwise it also
    * requires a matching category. Both paths trim the keyword, order by rank, cap the rows at
    * limit, and return null instead of an empty list.
    */
   public final ArrayList searchBrands(String keyword, Set categories, int limit, Set exclude) {
      if (categories == null) {
         DatabaseHolder proxy = (DatabaseHolder) this.first;
         if (proxy == null) {
            NullChecks.throwUninitialized("proxy");
            throw null;
         }

         Holder dao = proxy.getDatabase().getSessionDao();
         String trimmed = StringUtilsKt.trim(keyword).toString();
         StringBuilder builder = QueryBuilders.createBuilder("SELECT DISTINCT b.* FROM brands AS b JOIN brands_keywords AS k ON b.uid = k.brand_uid WHERE k.keyword = ? AND b.uid NOT IN (");
         int excludeCount = exclude.size();
         // One placeholder is appended per excluded uid, so the number of bound arguments has to
         // match exclude.size exactly.
         FileHelpers.appendPlaceholders(excludeCount, builder);
         String sql = builder.append(") ORDER BY b.mocha_rank LIMIT ?").toString();
         // keyword, one placeholder per excluded uid, then the limit
         int argCount = excludeCount + 2;
         // Example: with 3 excluded uids, argCount is 5. The keyword is bound at 1, the uids at 2
         // to 4, and the limit at 5.
         SqlQuery query = SqlQuery.acquire(argCount, sql);
         if (trimmed == null) {
            query.bindNull(1);
         } else {
            query.bindString(1, trimmed);
         }

         // SQL parameters are 1-based, and slot 1 already holds the keyword, so the excluded uids
         // start at 2.
         int index = 2;
         for (String value : (Set<String>) exclude) {
            if (value == null) {
               query.bindNull(index);
            } else {
               query.bindString(index, value);
            }
            index++;
         }

         query.bindLong(argCount, limit);
         ((SqlDatabase) dao.first).assertOpen();
         Cursor cursor = DbQueries.query((SqlDatabase) dao.first, query, false);
         ArrayList<BrandEntity> list;
         try {
            int rowIdIndex = com.bumptech.glide.d_2.I(cursor, "rowid");
            int uidIndex = com.bumptech.glide.d_2.I(cursor, "uid");
            int typeIndex = com.bumptech.glide.d_2.I(cursor, "type");
            int titleIndex = com.bumptech.glide.d_2.I(cursor, "title");
            int shortNameIndex = com.bumptech.glide.d_2.I(cursor, "short_name");
            int linkIndex = com.bumptech.glide.d_2.I(cursor, "link");
            int offerLabelIndex = com.bumptech.glide.d_2.I(cursor, "offer_label");
            int descriptionIndex = com.bumptech.glide.d_2.I(cursor, "description");
            int mochaRankIndex = com.bumptech.glide.d_2.I(cursor, "mocha_rank");
            int rootDomainIndex = com.bumptech.glide.d_2.I(cursor, "root_domain");
            int siteIndex = com.bumptech.glide.d_2.I(cursor, "site");
            int thumbnailIndex = com.bumptech.glide.d_2.I(cursor, "thumbnail");
            int iconsIndex = com.bumptech.glide.d_2.I(cursor, "icons");
            int searchTermsIndex = com.bumptech.glide.d_2.I(cursor, "search_terms");
            int hashtagsIndex = com.bumptech.glide.d_2.I(cursor, "hashtags");
            int keywordsIndex = com.bumptech.glide.d_2.I(cursor, "keywords");
            int searchUrlIndex = com.bumptech.glide.d_2.I(cursor, "search_url");
            int recommendableIndex = com.bumptech.glide.d_2.I(cursor, "recommendable");
            // The list is pre-sized to the cursor's row count.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
               // The rowid and rank columns are read as plain ints with no null check, unlike the
               // text columns.
               int rowId = cursor.getInt(rowIdIndex);
               String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
               String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
               String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
               String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
               String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
               String offerLabel = cursor.isNull(offerLabelIndex) ? null : cursor.getString(offerLabelIndex);
               String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
               int mochaRank = cursor.getInt(mochaRankIndex);
               String rootDomain = cursor.isNull(rootDomainIndex) ? null : cursor.getString(rootDomainIndex);
               String site = cursor.isNull(siteIndex) ? null : cursor.getString(siteIndex);
               String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
               // List-valued columns are stored as single strings and split back into arrays by
               // Converters; a null column is passed through as null.
               String[] icons = Converters.splitStrings(cursor.isNull(iconsIndex) ? null
                     : cursor.getString(iconsIndex));
               String[] searchTerms = Converters.splitStrings(cursor.isNull(searchTermsIndex) ? null
                     : cursor.getString(searchTermsIndex));
               String[] hashtags = Converters.splitStrings(cursor.isNull(hashtagsIndex) ? null
                     : cursor.getString(hashtagsIndex));
               String[] keywords = Converters.splitStrings(cursor.isNull(keywordsIndex) ? null
                     : cursor.getString(keywordsIndex));
               String searchUrl = cursor.isNull(searchUrlIndex) ? null : cursor.getString(searchUrlIndex);
               Integer recommendableValue;
               if (cursor.isNull(recommendableIndex)) {
                  recommendableValue = null;
               } else {
                  recommendableValue = cursor.getInt(recommendableIndex);
               }
               // Turns the nullable integer into a three-state Boolean: SQL NULL stays null, 0
               // becomes false, and any other value, for example 2, becomes true.
               Boolean recommendable = recommendableValue == null ? null : Boolean.valueOf(recommendableValue.intValue() != 0);
               list.add(new BrandEntity(rowId, uid, type, title, shortName, link, offerLabel, description, mochaRank,
                     rootDomain, site, thumbnail, icons, searchTerms, hashtags, keywords, searchUrl, recommendable));
            }
         } finally {
            // Runs even if reading a row throws: the cursor is closed and the query is released,
            // matching its acquire above.
            cursor.close();
            query.release();
         }

         ArrayList brands = new ArrayList<>(CollectionSizes.sizeOrDefault(list, 10));
         // The link factory is checked inside the loop, so a search with no rows never needs one.
         for (BrandEntity entity : list) {
            ZsbLinkFactory linkFactory = (ZsbLinkFactory) this.second;
            if (linkFactory == null) {
               NullChecks.throwUninitialized("linkFactory");
               throw null;
            }
            brands.add(entity.toBrand(linkFactory));
         }
         return brands.isEmpty() ? null : brands;
      }

      DatabaseHolder proxy = (DatabaseHolder) this.first;
      if (proxy == null) {
         NullChecks.throwUninitialized("proxy");
         throw null;
      }

      Holder dao = proxy.getDatabase().getSessionDao();
      String trimmed = StringUtilsKt.trim(keyword).toString();
      // This branch adds a join to the category table on rowid and an IN filter over the requested
      // categories.
      StringBuilder builder = QueryBuilders.createBuilder("SELECT DISTINCT b.* FROM brands AS b JOIN brands_keywords AS k ON b.uid = k.brand_uid JOIN brands_categories AS c ON b.rowid = c.rowid WHERE k.keyword = ? AND c.category IN (");
      int categoryCount = categories.size();
      FileHelpers.appendPlaceholders(categoryCount, builder);
      builder.append(") AND b.uid NOT IN (");
      int excludeCount = exclude.size();
      FileHelpers.appendPlaceholders(excludeCount, builder);
      String sql = builder.append(") ORDER BY b.mocha_rank LIMIT ?").toString();
      // excluded uids are bound right after the categories; the limit comes last
      int excludeIndex = categoryCount + 2;
      int limitIndex = excludeCount + excludeIndex;
      SqlQuery query = SqlQuery.acquire(limitIndex, sql);
      if (trimmed == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, trimmed);
      }

      // Categories are bound right after the keyword, in the set's iteration order.
      int categoryIndex = 2;
      for (String value : (Set<String>) categories) {
         if (value == null) {
            query.bindNull(categoryIndex);
         } else {
            query.bindString(categoryIndex, value);
         }
         categoryIndex++;
      }

      // Continues from the computed start, so the excluded uids follow the last category with no
      // gap.
      for (String value : (Set<String>) exclude) {
         if (value == null) {
            query.bindNull(excludeIndex);
         } else {
            query.bindString(excludeIndex, value);
         }
         excludeIndex++;
      }

      query.bindLong(limitIndex, limit);
      ((SqlDatabase) dao.first).assertOpen();
      Cursor cursor = DbQueries.query((SqlDatabase) dao.first, query, false);
      ArrayList<BrandEntity> list;
      try {
         int rowIdIndex = com.bumptech.glide.d_2.I(cursor, "rowid");
         int uidIndex = com.bumptech.glide.d_2.I(cursor, "uid");
         int typeIndex = com.bumptech.glide.d_2.I(cursor, "type");
         int titleIndex = com.bumptech.glide.d_2.I(cursor, "title");
         int shortNameIndex = com.bumptech.glide.d_2.I(cursor, "short_name");
         int linkIndex = com.bumptech.glide.d_2.I(cursor, "link");
         int offerLabelIndex = com.bumptech.glide.d_2.I(cursor, "offer_label");
         int descriptionIndex = com.bumptech.glide.d_2.I(cursor, "description");
         int mochaRankIndex = com.bumptech.glide.d_2.I(cursor, "mocha_rank");
         int rootDomainIndex = com.bumptech.glide.d_2.I(cursor, "root_domain");
         int siteIndex = com.bumptech.glide.d_2.I(cursor, "site");
         int thumbnailIndex = com.bumptech.glide.d_2.I(cursor, "thumbnail");
         int iconsIndex = com.bumptech.glide.d_2.I(cursor, "icons");
         int searchTermsIndex = com.bumptech.glide.d_2.I(cursor, "search_terms");
         int hashtagsIndex = com.bumptech.glide.d_2.I(cursor, "hashtags");
         int keywordsIndex = com.bumptech.glide.d_2.I(cursor, "keywords");
         int searchUrlIndex = com.bumptech.glide.d_2.I(cursor, "search_url");
         int recommendableIndex = com.bumptech.glide.d_2.I(cursor, "recommendable");
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            int rowId = cursor.getInt(rowIdIndex);
            String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
            String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
            String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
            String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
            String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
            String offerLabel = cursor.isNull(offerLabelIndex) ? null : cursor.getString(offerLabelIndex);
            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
            int mochaRank = cursor.getInt(mochaRankIndex);
            String rootDomain = cursor.isNull(rootDomainIndex) ? null : cursor.getString(rootDomainIndex);
            String site = cursor.isNull(siteIndex) ? null : cursor.getString(siteIndex);
            String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
            String[] icons = Converters.splitStrings(cursor.isNull(iconsIndex) ? null
                  : cursor.getString(iconsIndex));
            String[] searchTerms = Converters.splitStrings(cursor.isNull(searchTermsIndex) ? null
                  : cursor.getString(searchTermsIndex));
            String[] hashtags = Converters.splitStrings(cursor.isNull(hashtagsIndex) ? null
                  : cursor.getString(hashtagsIndex));
            String[] keywords = Converters.splitStrings(cursor.isNull(keywordsIndex) ? null
                  : cursor.getString(keywordsIndex));
            String searchUrl = cursor.isNull(searchUrlIndex) ? null : cursor.getString(searchUrlIndex);
            Integer recommendableValue;
            if (cursor.isNull(recommendableIndex)) {
               recommendableValue = null;
            } else {
               recommendableValue = cursor.getInt(recommendableIndex);
            }
            Boolean recommendable = recommendableValue == null ? null : Boolean.valueOf(recommendableValue.intValue() != 0);
            list.add(new BrandEntity(rowId, uid, type, title, shortName, link, offerLabel, description, mochaRank,
                  rootDomain, site, thumbnail, icons, searchTerms, hashtags, keywords, searchUrl, recommendable));
         }
      } finally {
         // Same cleanup as the keyword-only branch: both the cursor and the query are freed on
         // every exit.
         cursor.close();
         query.release();
      }

      ArrayList brands = new ArrayList<>(CollectionSizes.sizeOrDefault(list, 10));
      for (BrandEntity entity : list) {
         ZsbLinkFactory linkFactory = (ZsbLinkFactory) this.second;
         if (linkFactory == null) {
            NullChecks.throwUninitialized("linkFactory");
            throw null;
         }
         brands.add(entity.toBrand(linkFactory));
      }
      // As in the other branch, no matches yields null, not an empty list.
      return brands.isEmpty() ? null : brands;
   }

   /**
    * Writes the settings as JSON using the same keys that readSettings expects. A JSON or IO error
    * ends the write without any exception reaching the caller.
    */
   public final void writeSettings(SettingsData entry) {
      try {
         JSONObject object = new JSONObject();
         object.put("Fid", entry.fid);
         // The status is written as its ordinal, which readSettings maps back through
         // RegistrationStatus.values.
         object.put("Status", entry.status.ordinal());
         object.put("AuthToken", entry.authToken);
         object.put("RefreshToken", entry.refreshToken);
         object.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
         object.put("ExpiresInSecs", entry.expiresInSecs);
         object.put("FisError", entry.fisError);
         InstallationApp app = (InstallationApp) this.second;
         app.checkNotDeleted();
         // The temporary file is created in the same files directory as the settings file, so the
         // rename below replaces the settings file in one step rather than leaving it half
         // written.
         File file = File.createTempFile("PersistedInstallation", "tmp", app.context.getFilesDir());
         try (FileOutputStream stream = new FileOutputStream(file)) {
            // The text is encoded as UTF-8, and try-with-resources closes the stream before the
            // rename.
            stream.write(object.toString().getBytes("UTF-8"));
         }
         // If the rename fails, an IOException is thrown, which the catch below then absorbs.
         if (!file.renameTo(this.getSettingsFile())) {
            throw new IOException("unable to rename the tmpfile to PersistedInstallation");
         }
      } catch (JSONException | IOException e) {
      }
   }
}
