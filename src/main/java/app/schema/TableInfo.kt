package app.schema

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.TreeMap

class TableInfo(
    @JvmField val name: String,
    @JvmField val columns: Map<String, ColumnInfo>,
    @JvmField val foreignKeys: Set<ForeignKeyInfo>,
    @JvmField val indices: Set<IndexInfo>?
) {

    companion object {

        @JvmStatic
        fun read(database: SupportSQLiteDatabase, tableName: String): TableInfo {
            val columns = database.query("PRAGMA table_info(`$tableName`)").use { cursor ->
                if (cursor.getColumnCount() <= 0) {
                    return@use emptyMap<String, ColumnInfo>()
                }

                val nameIndex = cursor.getColumnIndex("name")
                val typeIndex = cursor.getColumnIndex("type")
                val notNullIndex = cursor.getColumnIndex("notnull")
                val pkIndex = cursor.getColumnIndex("pk")
                val defaultValueIndex = cursor.getColumnIndex("dflt_value")

                buildMap<String, ColumnInfo> {
                    while (cursor.moveToNext()) {
                        val columnName = cursor.getString(nameIndex)
                        val columnType = cursor.getString(typeIndex)
                        val notNull = cursor.getInt(notNullIndex) != 0
                        val pk = cursor.getInt(pkIndex)
                        val defaultValue = cursor.getString(defaultValueIndex)
                        put(columnName, ColumnInfo(pk, columnName, columnType, defaultValue, notNull, 2))
                    }
                }
            }

            val foreignKeys = database.query("PRAGMA foreign_key_list(`$tableName`)").use { cursor ->
                val idIndex = cursor.getColumnIndex("id")
                val seqIndex = cursor.getColumnIndex("seq")
                val tableIndex = cursor.getColumnIndex("table")
                val onDeleteIndex = cursor.getColumnIndex("on_delete")
                val onUpdateIndex = cursor.getColumnIndex("on_update")

                // The first pass collects every mapping row, and moveToPosition(-1) rewinds so the
                // loop below starts again at the first row; without it moveToNext would return
                // false at once.
                val ordered = readForeignKeyFieldMappings(cursor)
                cursor.moveToPosition(-1)

                buildSet<ForeignKeyInfo> {
                    while (cursor.moveToNext()) {
                        val seq = cursor.getInt(seqIndex)
                        // A composite key spans several rows sharing one id with seq 0, 1 and so
                        // on; only the seq 0 row builds a ForeignKeyInfo, so each key is added
                        // once. Example: rows (id 0, seq 0, a to x) and (id 0, seq 1, b to y) give
                        // columns [a, b] and references [x, y].
                        if (seq != 0) continue

                        val id = cursor.getInt(idIndex)
                        // The mappings were sorted by ForeignKeyColumn's own ordering, and filter
                        // keeps that order, so columnNames and referenceNames line up pair by
                        // pair.
                        val rows = ordered.filter { it.id == id }

                        val columnNames = mutableListOf<String>()
                        val referenceNames = mutableListOf<String>()
                        for (row in rows) {
                            columnNames.add(row.from)
                            referenceNames.add(row.to)
                        }

                        val referenceTable = cursor.getString(tableIndex)
                        val onDelete = cursor.getString(onDeleteIndex)
                        val onUpdate = cursor.getString(onUpdateIndex)
                        add(ForeignKeyInfo(referenceTable, onDelete, onUpdate, columnNames, referenceNames))
                    }
                }
            }

            val indices = database.query("PRAGMA index_list(`$tableName`)").use { cursor ->
                val nameIndex = cursor.getColumnIndex("name")
                val originIndex = cursor.getColumnIndex("origin")
                val uniqueIndex = cursor.getColumnIndex("unique")
                // If any expected column is absent, indices is null, not an empty set.
                if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                    return@use null
                }

                buildSet<IndexInfo> {
                    while (cursor.moveToNext()) {
                        val origin = cursor.getString(originIndex)
                        // Origin "c" marks indexes made by CREATE INDEX; those from UNIQUE or
                        // PRIMARY KEY constraints are skipped.
                        if ("c" != origin) continue

                        val indexName = cursor.getString(nameIndex)
                        val unique = cursor.getInt(uniqueIndex) == 1
                        val info = database.query("PRAGMA index_xinfo(`$indexName`)").use { inner ->
                            readIndexInfo(inner, indexName, unique)
                        } ?: return@use null
                        add(info)
                    }
                }
            }

            return TableInfo(tableName, columns, foreignKeys, indices)
        }

        private fun readIndexInfo(cursor: Cursor, indexName: String, unique: Boolean): IndexInfo? {
            val seqIndex = cursor.getColumnIndex("seqno")
            val cidIndex = cursor.getColumnIndex("cid")
            val nameIndex = cursor.getColumnIndex("name")
            val descIndex = cursor.getColumnIndex("desc")
            if (seqIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                return null
            }

            // Keying by seqno makes the values come out in the index's column order, whatever
            // order the rows arrive in.
            val columnsMap = TreeMap<Int, String>()
            val ordersMap = TreeMap<Int, String>()
            while (cursor.moveToNext()) {
                // Rows with a negative cid, such as the rowid entry that index_xinfo appends, are
                // skipped.
                if (cursor.getInt(cidIndex) < 0) continue

                val seqno = cursor.getInt(seqIndex)
                val columnName = cursor.getString(nameIndex)
                // Any positive desc flag counts as descending.
                val order = if (cursor.getInt(descIndex) > 0) "DESC" else "ASC"

                columnsMap[seqno] = columnName
                ordersMap[seqno] = order
            }

            val columns = columnsMap.values.toList()
            val orders = ordersMap.values.toList()
            return IndexInfo(indexName, unique, columns, orders)
        }

        private fun readForeignKeyFieldMappings(cursor: Cursor): List<ForeignKeyColumn> {
            val idIndex = cursor.getColumnIndex("id")
            val seqIndex = cursor.getColumnIndex("seq")
            val fromIndex = cursor.getColumnIndex("from")
            val toIndex = cursor.getColumnIndex("to")
            val rows = buildList<ForeignKeyColumn> {
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(idIndex)
                    val seq = cursor.getInt(seqIndex)
                    val from = cursor.getString(fromIndex)
                    val to = cursor.getString(toIndex)
                    add(ForeignKeyColumn(id, seq, from, to))
                }
            }
            return rows.sorted()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TableInfo) {
            return false
        }

        val e = other
        if (name != e.name) {
            return false
        }
        if (columns != e.columns) {
            return false
        }
        if (foreignKeys != e.foreignKeys) {
            return false
        }
        // Indexes are compared only when both sides have them; if either is null, the tables match
        // on name, columns and foreign keys alone.
        if (indices != null && e.indices != null) {
            return indices == e.indices
        }
        return true
    }

    /**
     * indices is left out of the hash because equals may ignore it, so two equal snapshots still
     * hash the same.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + columns.hashCode()
        result = 31 * result + foreignKeys.hashCode()
        return result
    }

    override fun toString(): String {
        return "TableInfo{name='$name', columns=$columns, foreignKeys=$foreignKeys, indices=$indices}"
    }
}
