/*
 * Reads banners stored as JSON rows in a local banners table and returns them as Banner objects,
 * either one by uid or all at once. Each instance takes its repository from MochaIMEHolder when it
 * is built. Each lookup runs a bound SQL query and copies the matching rows into BannerEntity
 * objects while the cursor is open. It then closes the cursor and releases the query in a finally
 * block, and only after that decodes each row with the repository's Moshi instance.
 */
package com.qualeren.sdk

import androidx.annotation.Keep
import androidx.annotation.WorkerThread
import com.bumptech.glide.d_2
import com.qualeren.sdk.internal.assertNotMainThread
import com.qualeren.sdk.internal.framework.database.BannerEntity
import com.qualeren.sdk.internal.repository.banners.BannerDependencies
import g7.h0_2
import ime.MochaIMEHolder
import t1.l0_2

@Keep
class MochaSdkBanners internal constructor() {

  /**
   * Assigned once in init; being an internal var, code in the same module can replace it after
   * construction.
   */
  internal lateinit var bannersRepository: BannerDependencies

  init {
    bannersRepository = MochaIMEHolder.repository.bannersRepositoryProvider.get()
  }

  @WorkerThread
  fun getBanner(uid: String): Banner? {
    assertNotMainThread()
    val repository = bannersRepository
    var banner: Banner? = null
    val bannerDb = repository.database.getDatabase().historyDao.scope as t1.i0_2
    // Placeholder indexes start at 1, so the uid bound on the next line fills the single ? in the
    // text.
    val query = l0_2.e(1, "SELECT * FROM banners WHERE uid = ?")
    query.bindString(1, uid)
    bannerDb.b()
    val cursor = h0_2.A0(bannerDb, query, false)
    val entity: BannerEntity? = try {
      val rowIdIndex = d_2.I(cursor, "rowid")
      val uidIndex = d_2.I(cursor, "uid")
      val jsonIndex = d_2.I(cursor, "json")
      // Only the first row is read, so any further rows with the same uid are ignored; an empty
      // result leaves entity null and the method returns null.
      if (cursor.moveToFirst()) {
        val rowId = cursor.getInt(rowIdIndex)
        val rowUid = if (cursor.isNull(uidIndex)) null else cursor.getString(uidIndex)
        val json = if (cursor.isNull(jsonIndex)) null else cursor.getString(jsonIndex)
        BannerEntity(rowId, rowUid, json)
      } else {
        null
      }
    } finally {
      // Runs even when reading a column throws, so neither the cursor nor the query is left open.
      cursor.close()
      query.release()
    }
    // Decoding happens after the cursor is closed, and toBanner can itself yield null, so a row
    // that is found can still produce a null result.
    if (entity != null) {
      banner = entity.toBanner(repository.moshi)
    }
    return banner
  }

  @WorkerThread
  fun getAllBanners(): List<Banner> {
    assertNotMainThread()
    val repository = bannersRepository
    val bannerDb = repository.database.getDatabase().historyDao.scope as t1.i0_2
    val query = l0_2.e(0, "SELECT * FROM banners")
    bannerDb.b()
    val cursor = h0_2.A0(bannerDb, query, false)
    val entities: ArrayList<BannerEntity> = try {
      val rowIdIndex = d_2.I(cursor, "rowid")
      val uidIndex = d_2.I(cursor, "uid")
      val jsonIndex = d_2.I(cursor, "json")
      // cursor.count sizes the list to the number of rows up front, so adding rows never makes it
      // grow.
      val rows = ArrayList<BannerEntity>(cursor.count)
      while (cursor.moveToNext()) {
        val rowId = cursor.getInt(rowIdIndex)
        val uid = if (cursor.isNull(uidIndex)) null else cursor.getString(uidIndex)
        val json = if (cursor.isNull(jsonIndex)) null else cursor.getString(jsonIndex)
        rows.add(BannerEntity(rowId, uid, json))
      }
      rows
    } finally {
      cursor.close()
      query.release()
    }
    // Rows whose JSON does not decode to a banner are skipped.
    val banners = ArrayList<Banner>()
    for (entity in entities) {
      val banner = entity.toBanner(repository.moshi)
      if (banner != null) {
        banners.add(banner)
      }
    }
    return banners
  }

  companion object {

    /**
     * Create an instance of [MochaSdkBanners].
     */
    @WorkerThread
    fun create(): MochaSdkBanners {
      assertNotMainThread()

      // The init block fetches the repository from MochaIMEHolder, so construction happens only
      // after the thread check above.
      return MochaSdkBanners()
    }
  }
}
