/*
 * Fills prepared INSERT OR REPLACE statements for either brand rows or brand-category rows, chosen
 * by the kind fixed at construction. n supplies the SQL and y binds each placeholder by position,
 * so the column list in each SQL string and the indexes used in y must change together. Kind 0
 * handles BrandEntity and every other value handles BrandCategoryEntity; an entity of the other
 * type fails at the cast in y.
 */
package com.qualeren.sdk.internal.framework.database;

public final class BrandUpsertAdapter extends t1.m_2 {
    /**
     * 0 selects the brands table and any other value selects brands_categories, in both n and y.
     */
    public final int kind;

    public BrandUpsertAdapter(t1.i0_2 database, int kind) {
        super(database, 1);
        this.kind = kind;
    }

    /**
     * Binds entity into statement at positions 1 to 18 for brands or 1 to 3 for categories, and
     * binds NULL wherever a string or converted value is null.
     */
    @Override
    public final void y(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0:
                BrandEntity brand = (BrandEntity) entity;
                // Position 1 feeds nullif(?, 0), so a brand id of 0 is written as NULL rather than
                // 0.
                statement.bindLong(1, brand.id);
                if (brand.uid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, brand.uid);
                }
                if (brand.type == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, brand.type);
                }
                if (brand.title == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, brand.title);
                }
                if (brand.shortName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, brand.shortName);
                }
                if (brand.link == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, brand.link);
                }
                if (brand.offerLabel == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, brand.offerLabel);
                }
                if (brand.description == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, brand.description);
                }
                statement.bindLong(9, brand.mochaRank);
                if (brand.rootDomain == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, brand.rootDomain);
                }
                if (brand.site == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, brand.site);
                }
                if (brand.thumbnail == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, brand.thumbnail);
                }
                jh.g0_2 moshi = DatabaseHolder.jsonMapper;
                // The four list fields are flattened by Converters.joinStrings. A null result
                // binds NULL; otherwise the joined text goes into columns 13 to 16.
                final String _tmp = Converters.joinStrings(brand.icons);
                if (_tmp == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp);
                }
                final String _tmp_1 = Converters.joinStrings(brand.searchTerms);
                if (_tmp_1 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp_1);
                }
                final String _tmp_2 = Converters.joinStrings(brand.hashtags);
                if (_tmp_2 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmp_2);
                }
                final String _tmp_3 = Converters.joinStrings(brand.keywords);
                if (_tmp_3 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp_3);
                }
                if (brand.searchUrl == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, brand.searchUrl);
                }
                // recommendable has three states: null stays NULL, true binds 1 and false binds 0.
                final Integer _tmp_4;
                if (brand.recommendable == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = brand.recommendable ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, _tmp_4);
                }
                break;
            // Any kind other than 0 lands here, so the entity must be a BrandCategoryEntity.
            default:
                BrandCategoryEntity category = (BrandCategoryEntity) entity;
                statement.bindLong(1, category.id);
                if (category.category == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, category.category);
                }
                statement.bindLong(3, category.rowid);
                break;
        }
    }

    /**
     * Returns the SQL that matches y for the same kind. With OR REPLACE, a row that clashes on a
     * unique or primary key replaces the existing row instead of failing.
     */
    @Override
    public final String n() {
        switch (kind) {
            case 0:
                // Eighteen columns in the same order as the bind indexes in y, from rowid at 1 to
                // recommendable at 18.
                return "INSERT OR REPLACE INTO `brands` (`rowid`,`uid`,`type`,`title`,`short_name`,`link`,`offer_label`,`description`,`mocha_rank`,`root_domain`,`site`,`thumbnail`,`icons`,`search_terms`,`hashtags`,`keywords`,`search_url`,`recommendable`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `brands_categories` (`id`,`category`,`rowid`) VALUES (nullif(?, 0),?,?)";
        }
    }
}
