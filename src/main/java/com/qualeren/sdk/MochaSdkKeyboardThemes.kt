/*
 * Reads keyboard themes cached as JSON rows in the keyboard_themes table and returns them as
 * KeyboardTheme objects, either one by uid or as a limited list sorted by sortOrder. Each instance
 * gets its repository from MochaIMEHolder when it is built. Each call queries through the
 * repository's cacheDao and copies rows into KeyboardThemeRow objects while the cursor is open. It
 * then closes the cursor and releases the query in finally, decodes each JSON string with the
 * adapter held in themeLoader, and maps the result with toKeyboardTheme.
 */
package com.qualeren.sdk

import androidx.annotation.Keep
import androidx.annotation.WorkerThread
import com.bumptech.glide.d_2
import com.qualeren.sdk.internal.assertNotMainThread
import com.qualeren.sdk.internal.framework.api.response.ApiKeyboardTheme
import com.qualeren.sdk.internal.framework.database.KeyboardThemeRow
import com.qualeren.sdk.internal.repository.keyboardthemes.KeyboardThemeRepository
import com.squareup.moshi.JsonAdapter
import g7.h0_2
import ime.MochaIMEHolder
import t1.l0_2

@Keep
class MochaSdkKeyboardThemes internal constructor() {

  internal lateinit var keyboardThemesRepository: KeyboardThemeRepository

  init {
    keyboardThemesRepository = MochaIMEHolder.repository.keyboardThemesRepositoryProvider.get()
  }

  @WorkerThread
  fun getKeyboardTheme(uid: String): KeyboardTheme? {
    assertNotMainThread()
    val repository = keyboardThemesRepository
    var theme: KeyboardTheme? = null
    val keyboardThemeDao = repository.database.getDatabase().cacheDao
    // The query has no ORDER BY, so when several rows share a uid, SQLite decides which one comes
    // first.
    val query = l0_2.e(1, "SELECT * FROM keyboard_themes WHERE uid = ?")
    query.bindString(1, uid)
    keyboardThemeDao.db.b()
    val cursor = h0_2.A0(keyboardThemeDao.db, query, false)
    val row: KeyboardThemeRow? = try {
      val rowIdIndex = d_2.I(cursor, "rowid")
      val uidIndex = d_2.I(cursor, "uid")
      val jsonIndex = d_2.I(cursor, "json")
      // Only the first row counts; if there are no rows, row stays null and the method returns
      // null.
      if (cursor.moveToFirst()) {
        val rowId = cursor.getInt(rowIdIndex)
        val rowUid = if (cursor.isNull(uidIndex)) null else cursor.getString(uidIndex)
        val json = if (cursor.isNull(jsonIndex)) null else cursor.getString(jsonIndex)
        KeyboardThemeRow(rowId, rowUid, json)
      } else {
        null
      }
    } finally {
      cursor.close()
      query.release()
    }
    if (row != null) {
      val json = row.json
      if (json != null) {
        // The adapter is used untyped and its result is cast to ApiKeyboardTheme?, so when
        // fromJson returns null, theme stays null; malformed JSON makes Moshi throw, and that
        // exception leaves this method.
        val apiTheme = (repository.themeLoader.value as JsonAdapter<*>).fromJson(json) as ApiKeyboardTheme?
        if (apiTheme != null) {
          theme = apiTheme.toKeyboardTheme()
        }
      }
    }
    return theme
  }

  @WorkerThread
  fun getAllKeyboardThemes(limit: Int = Int.MAX_VALUE): List<KeyboardTheme> {
    assertNotMainThread()
    val repository = keyboardThemesRepository
    val themes = ArrayList<KeyboardTheme>()
    val keyboardThemeDao = repository.database.getDatabase().cacheDao
    // LIMIT is applied in SQL before the in-memory sort, with no ORDER BY. For example, with
    // stored sortOrders 5, 1, 3 and a limit of 2, the result is [1, 5], not [1, 3].
    val query = l0_2.e(1, "SELECT * FROM keyboard_themes LIMIT ?")
    query.bindLong(1, limit.toLong())
    keyboardThemeDao.db.b()
    val cursor = h0_2.A0(keyboardThemeDao.db, query, false)
    val rows: ArrayList<KeyboardThemeRow> = try {
      val rowIdIndex = d_2.I(cursor, "rowid")
      val uidIndex = d_2.I(cursor, "uid")
      val jsonIndex = d_2.I(cursor, "json")
      val result = ArrayList<KeyboardThemeRow>(cursor.count)
      while (cursor.moveToNext()) {
        val rowId = cursor.getInt(rowIdIndex)
        val uid = if (cursor.isNull(uidIndex)) null else cursor.getString(uidIndex)
        val json = if (cursor.isNull(jsonIndex)) null else cursor.getString(jsonIndex)
        result.add(KeyboardThemeRow(rowId, uid, json))
      }
      result
    } finally {
      cursor.close()
      query.release()
    }
    // Rows without JSON or whose JSON does not decode are skipped.
    for (row in rows) {
      val json = row.json
      if (json != null) {
        val apiTheme = (repository.themeLoader.value as JsonAdapter<*>).fromJson(json) as ApiKeyboardTheme?
        if (apiTheme != null) {
          themes.add(apiTheme.toKeyboardTheme())
        }
      }
    }
    // sortBy is stable, so themes with equal sortOrder keep the order in which their rows were
    // read.
    themes.sortBy { it.sortOrder }
    return themes
  }

  companion object {

    /**
     * Create an instance of [MochaSdkKeyboardThemes].
     */
    @WorkerThread
    fun create(): MochaSdkKeyboardThemes {
      assertNotMainThread()

      return MochaSdkKeyboardThemes()
    }
  }
}
