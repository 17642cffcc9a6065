package app.schema

/** Room's foreign key and index descriptions, as TableInfo reads them from SQLite. */
typealias ForeignKeyInfo = androidx.room.util.TableInfo.ForeignKey
typealias IndexInfo = androidx.room.util.TableInfo.Index

/** A column as `PRAGMA table_info` describes it. */
data class ColumnInfo(
    val primaryKeyPosition: Int,
    val name: String,
    val type: String?,
    val defaultValue: String?,
    val notNull: Boolean,
    val createdFrom: Int,
)

/** One row of `PRAGMA foreign_key_list`: a column pair of foreign key [id], ordered by id and then seq. */
data class ForeignKeyColumn(val id: Int, val seq: Int, val from: String, val to: String) : Comparable<ForeignKeyColumn> {
    override fun compareTo(other: ForeignKeyColumn): Int =
        if (id == other.id) seq - other.seq else id - other.id
}
