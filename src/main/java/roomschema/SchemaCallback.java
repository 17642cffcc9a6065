/*
 * Gives Room the schema of one of several databases, picked by the kind fixed at construction,
 * which indexes two parallel arrays: the create statements and the table names. Room runs
 * createAllTables on a new file and dropAllTables on a destructive migration; recreateTables does
 * the same drop-then-create for any kind outside a Room callback. The create and open callbacks go
 * straight to the database object given to the constructor, and schema validation reports success
 * whatever the file holds.
 */
package roomschema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's generated open-helper delegates (RoomOpenHelper.Delegate), merged into one class that switches on the
 * database kind: 1 themes, 2 recent emojis, 3 MiviLor items, 4 events, 5 the SDK database, 6 chat messages.
 * Each kind holds its database's tables; schema validation accepts what the tables hold.
 */
public class SchemaCallback extends RoomOpenHelper.Delegate {
    /**
     * Indexed by kind, so the slot order must match TABLES; slot 0 is empty, so kind 0 creates
     * nothing, and a kind above 6 throws ArrayIndexOutOfBoundsException. Every statement uses IF
     * NOT EXISTS, so running a slot over an existing file keeps the tables already there, rows and
     * columns as they are.
     */
    private static final String[][] CREATE = {
        {},
        {"CREATE TABLE IF NOT EXISTS `themes` (`id` TEXT NOT NULL, `version` TEXT, `order` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `name` TEXT, `kb1` INTEGER NOT NULL, `kb2` INTEGER NOT NULL, `kb3` INTEGER NOT NULL, `kb4` INTEGER NOT NULL, `kb5` INTEGER NOT NULL, `kb6` INTEGER NOT NULL, `kb7` INTEGER NOT NULL, `kb8` INTEGER NOT NULL, `kb9` INTEGER NOT NULL, `kb10` INTEGER NOT NULL, `kb11` INTEGER NOT NULL, `kb12` INTEGER NOT NULL, `kb13` INTEGER NOT NULL, `kb14` INTEGER NOT NULL, `kb15` INTEGER NOT NULL, `kb16` INTEGER NOT NULL, `kb17` INTEGER NOT NULL, `kb18` INTEGER NOT NULL, `kb19` INTEGER NOT NULL, `toolbar_items_logo` BLOB, `wallpaper_portrait` BLOB, `wallpaper_landscape` BLOB, PRIMARY KEY(`id`))"},
        {"CREATE TABLE IF NOT EXISTS `recent_emojis` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `last_used_time` INTEGER NOT NULL, PRIMARY KEY(`id`))"},
        {"CREATE TABLE IF NOT EXISTS `items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `created` TEXT, `text` TEXT, `image_url` TEXT, `url` TEXT, `youtube_id` TEXT, `youtube_title` TEXT, `thumbnail_urls` TEXT)"},
        {"CREATE TABLE IF NOT EXISTS `events` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `timestamp` INTEGER NOT NULL, `campaign_id` TEXT, `status` TEXT, `user_id` TEXT, `payload` TEXT)"},
        {
            "CREATE TABLE IF NOT EXISTS `adverts` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `external_id` TEXT, `title` TEXT, `description` TEXT, `price` TEXT, `validFrom` TEXT, `validTo` TEXT, `rootDomain` TEXT, `image` TEXT, `image_width` INTEGER, `image_height` INTEGER, `link` TEXT)",
            "CREATE TABLE IF NOT EXISTS `analytics` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `type` TEXT, `clicks` INTEGER NOT NULL, `impressions` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `banners` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `json` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `brands` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `type` TEXT, `title` TEXT, `short_name` TEXT, `link` TEXT, `offer_label` TEXT, `description` TEXT, `mocha_rank` INTEGER NOT NULL, `root_domain` TEXT, `site` TEXT, `thumbnail` TEXT, `icons` TEXT, `search_terms` TEXT, `hashtags` TEXT, `keywords` TEXT, `search_url` TEXT, `recommendable` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `brands_categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT, `rowid` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `brands_keywords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `brand_uid` TEXT, `keyword` TEXT)",
            "CREATE TABLE IF NOT EXISTS `filter_words` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diff_uid` TEXT, `name` TEXT)",
            "CREATE TABLE IF NOT EXISTS `keyboard_themes` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `json` TEXT)",
            "CREATE TABLE IF NOT EXISTS `products` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `name` TEXT, `short_name` TEXT, `sector` TEXT, `price` TEXT, `link` TEXT, `offer_label` TEXT, `mocha_rank` INTEGER NOT NULL, `root_domain` TEXT, `site` TEXT, `thumbnail` TEXT, `logo` TEXT, `keywords` TEXT)",
            "CREATE TABLE IF NOT EXISTS `products_categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT, `rowid` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `products_keywords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `product_uid` TEXT, `keyword` TEXT)",
            "CREATE TABLE IF NOT EXISTS `quicklinks` (`uid` TEXT NOT NULL, `title` TEXT, `link` TEXT, `thumbnail` TEXT, `value` REAL, `packageName` TEXT, `fallbackUrl` TEXT, PRIMARY KEY(`uid`))",
            "CREATE TABLE IF NOT EXISTS `suggestions` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `value` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `suggestions_categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT, `rowid` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `triggers` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `advert_id` TEXT, `start_time` TEXT, `end_time` TEXT, `rate_limit_minutes` INTEGER NOT NULL, `last_displayed` TEXT, `conditions` TEXT)",
            "CREATE TABLE IF NOT EXISTS `vibes` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `type` TEXT, `created_at` INTEGER NOT NULL, `name` TEXT, `thumbnail` TEXT, `mocha_rank` INTEGER NOT NULL, `featured` INTEGER, `creatives` TEXT, `keywords` TEXT)",
            "CREATE TABLE IF NOT EXISTS `vibes_categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT, `rowid` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `vibes_recent` (`uid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`uid`))",
            // The vibes sync empties and refills the vibes' vocabulary and spelling tables; plain tables, as the
            // engine here has neither fts5vocab nor spellfix1.
            "CREATE TABLE IF NOT EXISTS `vibes_vocab` (`term` TEXT, `cnt` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `vibes_spellfix` (`word` TEXT, `rank` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `vibes_spellfix_vocab` (`word` TEXT)",
            // The brands' and products' full-text indexes over their rows' searched columns, as FTS4 tables (the
            // engine has no FTS5), and their vocabulary and spelling tables, plain as the vibes' are.
            "CREATE VIRTUAL TABLE IF NOT EXISTS `brands_fts` USING fts4(`title`, `description`, `root_domain`, `search_terms`, `hashtags`, `keywords`, content=`brands`)",
            "CREATE TABLE IF NOT EXISTS `brands_vocab` (`term` TEXT, `cnt` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `brands_spellfix` (`word` TEXT, `rank` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `brands_spellfix_vocab` (`word` TEXT)",
            "CREATE VIRTUAL TABLE IF NOT EXISTS `products_fts` USING fts4(`name`, `short_name`, `sector`, `root_domain`, `keywords`, content=`products`)",
            "CREATE TABLE IF NOT EXISTS `products_vocab` (`term` TEXT, `cnt` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `products_spellfix` (`word` TEXT, `rank` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `products_spellfix_vocab` (`word` TEXT)",
        },
        {"CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topic_id` TEXT, `index` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `sender` TEXT, `text` TEXT)"},
    };

    /**
     * Must name every table its CREATE slot makes, or dropAllTables and recreateTables leave that
     * table behind with its old rows and columns. For kind 5 both slots hold 29 entries, including
     * the two FTS4 virtual tables, which DROP TABLE removes like plain ones.
     */
    private static final String[][] TABLES = {
        {},
        {"themes"},
        {"recent_emojis"},
        {"items"},
        {"events"},
        {"adverts", "analytics", "banners", "brands", "brands_categories", "brands_keywords", "filter_words",
            "keyboard_themes", "products", "products_categories", "products_keywords", "quicklinks", "suggestions",
            "suggestions_categories", "triggers", "vibes", "vibes_categories", "vibes_recent",
            "vibes_vocab", "vibes_spellfix", "vibes_spellfix_vocab", "brands_fts", "brands_vocab", "brands_spellfix",
            "brands_spellfix_vocab", "products_fts", "products_vocab", "products_spellfix", "products_spellfix_vocab"},
        {"messages"},
    };

    /**
     * The object that receives Room's create, open and destructive-migration callbacks.
     */
    private final t1.i0_2 database;
    /**
     * Picks the slot of CREATE and TABLES for every schema call; it is set once and not checked
     * against the arrays' range.
     */
    private final int kind;

    public SchemaCallback(t1.i0_2 database, int version, int kind) {
        // Room's delegate keeps this version number.
        super(version);
        this.database = database;
        this.kind = kind;
    }

    /** Drops the tables of a database kind and creates them again, empty, in their current form. */
    public static void recreateTables(SupportSQLiteDatabase db, int kind) {
        // The drops run before the creates; otherwise the IF NOT EXISTS statements would find the
        // old tables and leave them in place. For kind 2 this drops `recent_emojis`, then makes it
        // again with its three columns and no rows.
        for (String table : TABLES[kind]) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // Statements run in array order, so within kind 5 `brands` and `products` come before the
        // FTS4 tables whose content option names them.
        for (String sql : CREATE[kind]) {
            db.execSQL(sql);
        }
    }

    /**
     * No drop comes first, so on a file that already holds some of these tables only the missing
     * ones are made.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String sql : CREATE[kind]) {
            db.execSQL(sql);
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Each name is quoted with backticks as written in TABLES, so a name must match its CREATE
        // statement exactly, including case-free spelling, for the drop to hit the same table.
        for (String table : TABLES[kind]) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // Runs only after every table of the kind is gone, so the callback sees the emptied file.
        database.onDelegateDestructiveMigration(db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Room calls this after createAllTables on a new file; nothing here changes the tables
        // first.
        database.onDelegateCreate(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Room calls this each time the file is opened, after any create or migration step.
        database.onDelegateOpen(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // True with no message, so Room never compares the file's tables with these statements; a
        // changed column list reaches an existing file only through a drop, as dropAllTables or
        // recreateTables does.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
