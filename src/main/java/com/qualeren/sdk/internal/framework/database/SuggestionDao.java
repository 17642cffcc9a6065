/*
 * Serves two unrelated jobs chosen by the constructor, which decides what the four Object fields
 * hold; each method casts those fields to the types its job needs, so calling it on an object
 * built for another job throws ClassCastException. Built over a RoomDatabase, it reads the
 * suggestions table, optionally joined to suggestions_categories, into SuggestionEntity arrays.
 * Built over a SourceList and SourceHolder, it takes media-load and DRM events from one child
 * source and passes them on to the parent's listeners. Before each event is passed on,
 * maybeUpdateDispatchers turns the child's window index and period id into the parent's and
 * rebuilds the cached dispatchers when they differ.
 */
package com.qualeren.sdk.internal.framework.database;

import android.database.Cursor;
import android.util.Pair;

import modules.DataModule;

import java.io.IOException;
import java.util.Set;

import injection.AppComponent;
import config.ConfigSource;
import factories.ProviderFactory;
import inject.CachedProvider;
import inject.InstanceProvider;
import mediasource.LoadData;
import mediasource.LoadInfo;
import mediasource.PeriodId;
import mediasource.SourceEventDispatcher;
import mediasource.SourceEventListener;
import mediautil.ObjectUtil;
import parent.ParentNode;
import playback.SourceHolder;
import playback.SourceList;
import androidx.room.RoomDatabase;
import roomdb.SqliteQuery;
import sqlutil.SqlPlaceholders;
import statements.QueryStatement;
import builders.StringBuilders;
import support.DbUtil;
import support.DrmEventDispatcher;
import support.DrmEventListener;

public final class SuggestionDao implements SourceEventListener, DrmEventListener {

  /**
   * Role-dependent slot: a QueryStatement, the object itself, a cached provider or the parent
   * SourceList, which the event path casts it to.
   */
  public Object tertiary;
  public Object primary;
  public Object secondary;
  /**
   * Final, so every constructor assigns it; it is cast to RoomDatabase by the queries and to
   * SourceHolder by the event path.
   */
  public final Object base;

  /**
   * Database role: tertiary is a QueryStatement here, so the event callbacks, which cast it to
   * SourceList, cannot be used on this instance.
   */
  public SuggestionDao(RoomDatabase database) {
    this.base = database;
    primary = new SuggestionAdapter(database, 0);
    secondary = new SuggestionAdapter(database, 1);
    tertiary = new QueryStatement(this, database, 12);
  }

  @Override
  public final void onDrmKeysRestored(int windowIndex, PeriodId periodId) {
    // The dispatcher is read only after the update call, because that call may have replaced
    // secondary with one carrying the adjusted window and period.
    if (maybeUpdateDispatchers(windowIndex, periodId)) {
      ((DrmEventDispatcher) secondary).drmKeysRestored();
    }
  }

  @Override
  public final void onDrmSessionReleased(int windowIndex, PeriodId periodId) {
    if (maybeUpdateDispatchers(windowIndex, periodId)) {
      ((DrmEventDispatcher) secondary).drmSessionReleased();
    }
  }

  @Override
  public final void onLoadError(
      int windowIndex,
      PeriodId periodId,
      LoadInfo loadInfo,
      LoadData loadData,
      IOException error,
      boolean wasCanceled) {
    if (maybeUpdateDispatchers(windowIndex, periodId)) {
      ((SourceEventDispatcher) primary).loadError(loadInfo, loadData, error, wasCanceled);
    }
  }

  @Override
  public final void onDrmKeysRemoved(int windowIndex, PeriodId periodId) {
    if (maybeUpdateDispatchers(windowIndex, periodId)) {
      ((DrmEventDispatcher) secondary).drmKeysRemoved();
    }
  }

  @Override
  public final void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
    if (maybeUpdateDispatchers(windowIndex, periodId)) {
      ((SourceEventDispatcher) primary).loadCompleted(loadInfo, loadData);
    }
  }

  @Override
  public final void onDownstreamFormatChanged(int windowIndex, PeriodId periodId, LoadData loadData) {
    if (maybeUpdateDispatchers(windowIndex, periodId)) {
      ((SourceEventDispatcher) primary).downstreamFormatChanged(loadData);
    }
  }

  public final SuggestionEntity[] querySuggestions(int limit, String keyword) {
    // Keyword goes to LIKE with a backslash escape, so callers supply their own wildcards and must
    // escape literal % or _ with a backslash.
    SqliteQuery statement =
        SqliteQuery.acquire(2, "SELECT * FROM suggestions WHERE uid LIKE ? ESCAPE '\\' ORDER BY uid ASC LIMIT ?");
    if (keyword == null) {
      // SQLite evaluates uid LIKE NULL to NULL, so a null keyword returns an empty array.
      statement.bindNull(1);
    } else {
      statement.bindString(1, keyword);
    }
    statement.bindLong(2, limit);
    RoomDatabase database = (RoomDatabase) this.base;
    database.assertNotSuspendingTransaction();
    int index = 0;
    Cursor cursor = DbUtil.query(database, statement, false);
    SuggestionEntity[] suggestions;
    try {
      int idColumn = com.bumptech.glide.d_2.I(cursor, "rowid");
      int uidColumn = com.bumptech.glide.d_2.I(cursor, "uid");
      int valueColumn = com.bumptech.glide.d_2.I(cursor, "value");
      // Sized from the row count, so the loop fills the array exactly and zero rows yield an empty
      // array, never null.
      suggestions = new SuggestionEntity[cursor.getCount()];
      while (cursor.moveToNext()) {
        int id = cursor.getInt(idColumn);
        // uid may be SQL NULL, which becomes a Java null in the entity.
        String uid = cursor.isNull(uidColumn) ? null : cursor.getString(uidColumn);
        int value = cursor.getInt(valueColumn);
        suggestions[index] = new SuggestionEntity(id, uid, value);
        index++;
      }
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the statement handed back on
      // every path.
      cursor.close();
      statement.release();
    }
    return suggestions;
  }

  /**
   * Builds the IN list at run time because its length depends on the set; the bind order is
   * categories first, then keyword, then limit.
   */
  public final SuggestionEntity[] querySuggestionsByCategories(
      int limit,
      String keyword,
      Set<String> categories
  ) {
    StringBuilder builder = StringBuilders.newStringBuilder(
        "SELECT DISTINCT s.rowid, uid, value FROM suggestions AS s JOIN suggestions_categories AS c ON s.rowid = c.rowid WHERE c.category IN (");
    // Example: categories {a, b} gives size 2, categories at indices 1 and 2, keyword at 3 and
    // limit at argumentCount 4; an empty set leaves keyword at 1 and limit at 2.
    int size = categories.size();
    SqlPlaceholders.appendPlaceholders(size, builder);
    String sql = builder.append(") AND uid LIKE ? ESCAPE '\\' ORDER BY uid ASC LIMIT ?").toString();
    int argumentCount = size + 2;
    SqliteQuery statement = SqliteQuery.acquire(argumentCount, sql);
    int argumentIndex = 1;
    // Binding follows the set's iteration order, which does not matter because the placeholders
    // only feed an IN list.
    for (String category : categories) {
      if (category == null) {
        statement.bindNull(argumentIndex);
      } else {
        statement.bindString(argumentIndex, category);
      }
      argumentIndex++;
    }
    int keywordIndex = size + 1;
    if (keyword == null) {
      statement.bindNull(keywordIndex);
    } else {
      statement.bindString(keywordIndex, keyword);
    }
    statement.bindLong(argumentCount, limit);
    RoomDatabase database = (RoomDatabase) this.base;
    database.assertNotSuspendingTransaction();
    Cursor cursor = DbUtil.query(database, statement, false);
    SuggestionEntity[] suggestions;
    try {
      // DISTINCT keeps a suggestion listed under several requested categories from appearing
      // twice, so the count is of unique suggestions.
      suggestions = new SuggestionEntity[cursor.getCount()];
      int index = 0;
      while (cursor.moveToNext()) {
        // Columns are read by position and so must follow the SELECT order rowid, uid, value.
        int id = cursor.getInt(0);
        String uid = cursor.isNull(1) ? null : cursor.getString(1);
        int value = cursor.getInt(2);
        suggestions[index] = new SuggestionEntity(id, uid, value);
        index++;
      }
    } finally {
      cursor.close();
      statement.release();
    }
    return suggestions;
  }

  /**
   * Maps the child period id onto the holder and recreates the dispatchers when the
   * window index or period id changed. Returns false when the period is not active.
   */
  public final boolean maybeUpdateDispatchers(int windowIndex, PeriodId periodId) {
    Object base = this.base;
    PeriodId childPeriodId = null;
    // A null period skips the lookup; childPeriodId stays null and the event is still passed on
    // with only the window index changed.
    if (periodId != null) {
      SourceHolder holder = (SourceHolder) base;
      // Scans the holder's active periods in order and stops at the first whose window sequence
      // number matches.
      for (int i = 0; i < holder.activePeriodIds.size(); i++) {
        if (((PeriodId) holder.activePeriodIds.get(i)).windowSequenceNumber == periodId.windowSequenceNumber) {
          // The child's period uid is paired with the holder's uid so the parent can tell its
          // children's periods apart.
          childPeriodId = periodId.copyWithPeriodUid(Pair.create(holder.uid, periodId.periodUid));
          break;
        }
      }
      if (childPeriodId == null) {
        return false;
      }
    }
    // Example: child window 2 in a holder whose firstWindowIndex is 5 reaches parent listeners as
    // window 7.
    int adjustedWindowIndex = windowIndex + ((SourceHolder) base).firstWindowIndex;
    SourceEventDispatcher eventDispatcher = (SourceEventDispatcher) this.primary;
    // Replaced only on a change, so a run of events for the same period reuses one dispatcher.
    if (eventDispatcher.windowIndex != adjustedWindowIndex
        || !ObjectUtil.areEqual(eventDispatcher.periodId, childPeriodId)) {
      SourceEventDispatcher parentDispatcher = ((SourceList) this.tertiary).eventDispatcher;
      // The new dispatcher shares the parent's listener list and differs only in window index and
      // period id.
      this.primary = new SourceEventDispatcher(parentDispatcher.listeners, adjustedWindowIndex, childPeriodId);
    }
    DrmEventDispatcher drmDispatcher = (DrmEventDispatcher) this.secondary;
    // Checked apart from the source dispatcher, so each is rebuilt only when its own window or
    // period is stale.
    if (drmDispatcher.windowIndex != adjustedWindowIndex
        || !ObjectUtil.areEqual(drmDispatcher.periodId, childPeriodId)) {
      DrmEventDispatcher parentDrmDispatcher = ((SourceList) this.tertiary).drmEventDispatcher;
      this.secondary = new DrmEventDispatcher(parentDrmDispatcher.listeners, adjustedWindowIndex, childPeriodId);
    }
    return true;
  }

  @Override
  public final void onSessionAcquired() {}

  @Override
  public final void onDrmSessionAcquired(int windowIndex, PeriodId periodId, int state) {
    if (maybeUpdateDispatchers(windowIndex, periodId)) {
      ((DrmEventDispatcher) secondary).drmSessionAcquired(state);
    }
  }

  @Override
  public final void onDrmKeysLoaded(int windowIndex, PeriodId periodId) {
    if (maybeUpdateDispatchers(windowIndex, periodId)) {
      ((DrmEventDispatcher) secondary).drmKeysLoaded();
    }
  }

  @Override
  public final void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
    if (maybeUpdateDispatchers(windowIndex, periodId)) {
      ((SourceEventDispatcher) primary).loadStarted(loadInfo, loadData);
    }
  }

  @Override
  public final void onDrmSessionManagerError(int windowIndex, PeriodId periodId, Exception error) {
    if (maybeUpdateDispatchers(windowIndex, periodId)) {
      ((DrmEventDispatcher) secondary).drmSessionManagerError(error);
    }
  }

  @Override
  public final void onUpstreamDiscarded(int windowIndex, PeriodId periodId, LoadData loadData) {
    if (maybeUpdateDispatchers(windowIndex, periodId)) {
      ((SourceEventDispatcher) primary).upstreamDiscarded(loadData);
    }
  }

  @Override
  public final void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
    if (maybeUpdateDispatchers(windowIndex, periodId)) {
      ((SourceEventDispatcher) primary).loadCanceled(loadInfo, loadData);
    }
  }

  /**
   * Injection role: primary is the object itself, secondary provides dataModule, and tertiary is a
   * cached provider over a factory built on that provider.
   */
  public SuggestionDao(DataModule dataModule, AppComponent component) {
    primary = this;
    this.base = component;
    InstanceProvider instanceProvider = InstanceProvider.of(dataModule);
    secondary = instanceProvider;
    tertiary = CachedProvider.wrap(new ProviderFactory(instanceProvider, 1));
  }

  /**
   * Advertising role: the platform module, the analytics the adverts post to and the ad-click
   * listener registry.
   */
  public SuggestionDao(platform.PlatformModule module, analytics.Analytics eventSink, Object adClickedListener) {
    this.base = module;
    this.primary = eventSink;
    this.secondary = adClickedListener;
  }

  /**
   * Brand logo role: the module, the app component whose link navigator opens the logo's link,
   * and that link.
   */
  public SuggestionDao(events.AnalyticsEventFactory module, app.settings.ContextComponent component, String url) {
    this.base = module;
    this.primary = component;
    this.secondary = url;
  }

  public SuggestionDao(ParentNode parentNode, ConfigSource configSource, String value) {
    // tertiary points back to this object; base, primary and secondary hold the parent node,
    // config source and value.
    tertiary = this;
    this.base = parentNode;
    this.primary = configSource;
    this.secondary = value;
  }

  /**
   * Event role that the callbacks require: the parent's dispatchers are used as they are until the
   * first event whose window or period differs.
   */
  public SuggestionDao(SourceList sourceList, SourceHolder holder) {
    tertiary = sourceList;
    primary = sourceList.eventDispatcher;
    secondary = sourceList.drmEventDispatcher;
    this.base = holder;
  }
}
