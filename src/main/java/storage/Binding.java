/*
 * Supplies the adverts insert SQL for its kind and binds an AdvertEntity's thirteen columns in
 * declared order. Null strings, dates and image sizes become SQL NULL, and dates are turned into
 * formatted text first.
 */
package storage;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualeren.sdk.internal.framework.database.AdvertEntity;
import com.qualeren.sdk.internal.framework.database.DateFormats;

/** Room's generated insertion adapters, merged by kind, as the adverts DAO builds it; kind 11 inserts adverts. */
public final class Binding extends EntityAdapter {
    public final int kind;

    public Binding(Object dao, t1.i0_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String n() {
        switch (kind) {
            case 11:
                // OR ABORT makes a constraint clash fail this statement instead of touching the
                // existing row.
                return "INSERT OR ABORT INTO `adverts` (`rowid`,`uid`,`external_id`,`title`,`description`,`price`,`validFrom`,`validTo`,`rootDomain`,`image`,`image_width`,`image_height`,`link`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Any kind but 11, for example 1, fails here when the SQL is requested.
                throw new IllegalStateException("No insertion adapter of kind " + kind);
        }
    }

    @Override
    public final void y(SupportSQLiteStatement statement, Object entity) {
        // Any other entity type fails this cast with ClassCastException.
        AdvertEntity advert = (AdvertEntity) entity;
        // A rowid of 0 becomes NULL through nullif, so the database assigns the rowid.
        statement.bindLong(1, advert.rowId);
        bindText(statement, 2, advert.uid);
        bindText(statement, 3, advert.externalId);
        bindText(statement, 4, advert.title);
        bindText(statement, 5, advert.description);
        bindText(statement, 6, advert.price);
        // A null date is bound as NULL without reaching the formatter.
        bindText(statement, 7, advert.validFrom == null ? null : DateFormats.formatter.b(advert.validFrom));
        bindText(statement, 8, advert.validTo == null ? null : DateFormats.formatter.b(advert.validTo));
        bindText(statement, 9, advert.rootDomain);
        bindText(statement, 10, advert.image);
        // Width and height are checked for null because bindLong takes a primitive long.
        if (advert.imageWidth == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, advert.imageWidth);
        }
        if (advert.imageHeight == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, advert.imageHeight);
        }
        bindText(statement, 13, advert.link);
    }

    /**
     * Indexes are 1-based, so index 2 is the second placeholder, uid, right after rowid.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
