// The social hub cache's Room DAO over the "items" table; MiviLorDatabase_Impl hands out dao.ItemDao as it.
package mivilor

import mivilor.cache.ProgressStatus

interface MiviLorDao {
    suspend fun loadAllCachedItems(): List<ProgressStatus>

    suspend fun clearCachedItems()

    suspend fun insertCachedItems(items: List<ProgressStatus>)
}
