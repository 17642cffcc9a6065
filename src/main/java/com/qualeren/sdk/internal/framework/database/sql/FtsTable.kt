/*
 * Holds a table name, tokenizer and column array, and derives ftsName by appending "_fts" to the
 * name, so "notes" yields "notes_fts".
 */
package com.qualeren.sdk.internal.framework.database.sql

internal class FtsTable(val name: String, val tokenizer: String, val columns: Array<String>) {
    val rowIdColumn = "rowid"
    val ftsName = "${name}_fts"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FtsTable

        if (name != other.name) return false
        if (tokenizer != other.tokenizer) return false
        if (rowIdColumn != other.rowIdColumn) return false
        // Plain != compares array references, so contentEquals is what lets separately built
        // arrays with the same strings match.
        if (!columns.contentEquals(other.columns)) return false
        if (ftsName != other.ftsName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + tokenizer.hashCode()
        result = 31 * result + rowIdColumn.hashCode()
        // contentHashCode pairs with contentEquals above, so equal instances also hash alike.
        result = 31 * result + columns.contentHashCode()
        result = 31 * result + ftsName.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints only the name, leaving out tokenizer and columns.
        return name
    }
}
