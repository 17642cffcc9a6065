package s2;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualeren.sdk.internal.framework.database.AnalyticEntity;
import com.qualeren.sdk.internal.framework.database.BannerEntity;
import com.qualeren.sdk.internal.framework.database.KeyboardThemeRow;
import com.qualeren.sdk.internal.framework.database.QuickLinkEntity;

/**
 * Room's generated insertion adapters, merged: the DAO that builds one passes a kind that picks its table;
 * 12 inserts analytics, 13 banners, 16 keyboard themes and 17 product keywords (INSERT OR ABORT).
 */
public class b_2 extends storage.EntityAdapter {
    public final int kind;

    public b_2(Object dao, t1.i0_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    /** The conflict clause: plain inserts abort, the upsert adapters (s2.v_2) replace. */
    protected String verb() {
        return "INSERT OR ABORT";
    }

    /** The insertion kind whose table and binding this adapter uses. */
    protected int table() {
        return kind;
    }

    @Override
    public String n() {
        switch (table()) {
            case 12:
                return verb() + " INTO `analytics` (`rowid`,`uid`,`type`,`clicks`,`impressions`) VALUES (nullif(?, 0),?,?,?,?)";
            case 13:
                return verb() + " INTO `banners` (`id`,`uid`,`json`) VALUES (nullif(?, 0),?,?)";
            case 16:
                return verb() + " INTO `keyboard_themes` (`rowid`,`uid`,`json`) VALUES (nullif(?, 0),?,?)";
            case 17:
                return verb() + " INTO `products_keywords` (`id`,`uid`,`product_uid`,`keyword`) VALUES (nullif(?, 0),?,?,?)";
            default:
                throw new IllegalStateException("No insertion adapter of kind " + kind);
        }
    }

    @Override
    public final void y(SupportSQLiteStatement statement, Object entity) {
        // An id of 0 becomes NULL through nullif, so the database assigns the id.
        switch (table()) {
            case 12: {
                AnalyticEntity analytic = (AnalyticEntity) entity;
                statement.bindLong(1, analytic.rowId);
                bindText(statement, 2, analytic.uid);
                bindText(statement, 3, analytic.type);
                statement.bindLong(4, analytic.clicks);
                statement.bindLong(5, analytic.impressions);
                break;
            }
            case 13: {
                BannerEntity banner = (BannerEntity) entity;
                statement.bindLong(1, banner.id);
                bindText(statement, 2, banner.uid);
                bindText(statement, 3, banner.json);
                break;
            }
            case 16: {
                KeyboardThemeRow theme = (KeyboardThemeRow) entity;
                statement.bindLong(1, theme.id);
                bindText(statement, 2, theme.uid);
                bindText(statement, 3, theme.json);
                break;
            }
            default: {
                // Product keywords: the entity holds the product uid in title and the keyword in url.
                QuickLinkEntity keyword = (QuickLinkEntity) entity;
                statement.bindLong(1, keyword.rowId);
                bindText(statement, 2, keyword.uid);
                bindText(statement, 3, keyword.title);
                bindText(statement, 4, keyword.url);
                break;
            }
        }
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
