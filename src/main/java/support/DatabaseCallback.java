/*
 * Turns one ThemeEntity into the 27 positional parameters of an insert: n gives the statement, and
 * y binds five text and number columns, nineteen colour columns and three byte-array columns in
 * that order. Null text and null arrays go in as SQL NULL.
 */
package support;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualeren.keyboard.framework.themes.internal.database.ThemesDatabase;

import app.norrovia.DynamicHolder;
import app.norrovia.ThemeEntity;

/**
 * Insertion adapter of the themes DAO (kind 7): writes one ThemeEntity into every column of the
 * "themes" table, in the table's column order.
 */
public final class DatabaseCallback extends t1.m_2 {
    public final DynamicHolder dao;
    public final int kind;

    public DatabaseCallback(DynamicHolder dao, ThemesDatabase database, int kind) {
        // Kind 1 makes t1.m_2 build an insertion adapter, since every kind but 0 does.
        super(database, 1);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String n() {
        // OR ABORT makes a conflicting row fail the statement instead of replacing the existing
        // row.
        return "INSERT OR ABORT INTO `themes` (`id`,`version`,`order`,`created_at`,`name`,`kb1`,`kb2`,`kb3`,`kb4`,`kb5`,`kb6`,`kb7`,`kb8`,`kb9`,`kb10`,`kb11`,`kb12`,`kb13`,`kb14`,`kb15`,`kb16`,`kb17`,`kb18`,`kb19`,`toolbar_items_logo`,`wallpaper_portrait`,`wallpaper_landscape`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void y(SupportSQLiteStatement statement, Object value) {
        ThemeEntity entity = (ThemeEntity) value;
        bindText(statement, 1, entity.id);
        bindText(statement, 2, entity.version);
        // The order and creation time are bound as longs and are never null.
        statement.bindLong(3, entity.order);
        statement.bindLong(4, entity.createdAt);
        bindText(statement, 5, entity.name);
        // The array's order must match kb1 to kb19 exactly, because each colour's position in it
        // picks its column.
        int[] colors = {entity.primary, entity.secondary, entity.iconColour, entity.suggestionBackground,
                entity.suggestionBackgroundHighlighted, entity.suggestionBackgroundSelected, entity.textLight,
                entity.textHalfLight, entity.textDark, entity.separator, entity.keyboardBackground,
                entity.tutorialHighlight, entity.actionKeyBackground, entity.actionKeyForeground,
                entity.actionKeyHighlighted, entity.controlKey, entity.change, entity.controlIcon, entity.keyAlt};
        // kb1 to kb19 take the colours in constructor order.
        for (int i = 0; i < colors.length; i++) {
            // Parameter 6 + i puts i = 0 at 6 (kb1) and i = 18 at 24 (kb19), leaving 25 to 27 for
            // the images.
            statement.bindLong(6 + i, colors[i]);
        }
        // Parameters 25 to 27 are toolbar_items_logo, wallpaper_portrait and wallpaper_landscape,
        // filled from icon, portrait and landscape.
        bindBytes(statement, 25, entity.icon);
        bindBytes(statement, 26, entity.portrait);
        bindBytes(statement, 27, entity.landscape);
    }

    /**
     * A null string is bound with bindNull rather than passed to bindString.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static void bindBytes(SupportSQLiteStatement statement, int index, byte[] value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindBlob(index, value);
        }
    }
}
