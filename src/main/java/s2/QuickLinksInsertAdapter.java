/*
 * Supplies the SQL text and the per-row binding for writing quick link rows: n() returns the
 * insert statement chosen by kind, and y(statement, entity) fills its seven placeholders from one
 * QuickLinkEntity2 in column order.
 */
package s2;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualeren.sdk.internal.framework.database.QuickLinkEntity2;

/** Room's generated insertion adapters, merged by kind, as the quick links DAO builds it; kind 18 replaces quick links. */
public final class QuickLinksInsertAdapter extends t1.m_2 {
    public final int kind;

    public QuickLinksInsertAdapter(Object dao, t1.i0_2 database, int kind) {
        super(database, 1);
        this.kind = kind;
    }

    @Override
    public String n() {
        // Only kind 18 has SQL; any other kind throws when the statement text is asked for, not at
        // construction.
        switch (kind) {
            case 18:
                return "INSERT OR REPLACE INTO `quicklinks` (`uid`,`title`,`link`,`thumbnail`,`value`,`packageName`,`fallbackUrl`) VALUES (?,?,?,?,?,?,?)";
            default:
                throw new IllegalStateException("No insertion adapter of kind " + kind);
        }
    }

    @Override
    public void y(SupportSQLiteStatement statement, Object entity) {
        // Placeholder indices start at 1 and must follow the column list in n(): uid, title, link,
        // thumbnail, value, packageName, fallbackUrl.
        QuickLinkEntity2 link = (QuickLinkEntity2) entity;
        bindText(statement, 1, link.uid);
        bindText(statement, 2, link.title);
        bindText(statement, 3, link.link);
        bindText(statement, 4, link.thumbnail);
        // value is a reference type: null binds SQL NULL, otherwise it is unboxed and stored as a
        // double, so 3 is stored as 3.0.
        if (link.value == null) {
            statement.bindNull(5);
        } else {
            statement.bindDouble(5, link.value);
        }
        bindText(statement, 6, link.packageName);
        bindText(statement, 7, link.fallbackUrl);
    }

    /**
     * Maps a null string to SQL NULL so each nullable text column keeps its null instead of being
     * passed to bindString.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
