/*
 * Supplies and binds one of two INSERT OR REPLACE statements, selected by variant: 0 writes a
 * ProductEntity into products, any other value writes a ProductCategoryEntity into
 * products_categories. The first parameter of each passes through nullif(?, 0), so an id of 0 is
 * inserted as NULL. The object given to y must match the variant's entity type.
 */
package com.qualeren.sdk.internal.framework.database;

public final class ProductUpsertAdapter extends t1.m_2 {
    public final int variant;

    @Override
    public final String n() {
        switch (this.variant) {
            case 0:
                // Example: a ProductEntity with rowId 0 gets a new rowid chosen by SQLite, while
                // rowId 7 replaces any existing row 7.
                return "INSERT OR REPLACE INTO `products` (`rowid`,`uid`,`name`,`short_name`,`sector`,`price`,`link`,`offer_label`,`mocha_rank`,`root_domain`,`site`,`thumbnail`,`logo`,`keywords`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `products_categories` (`id`,`category`,`rowid`) VALUES (nullif(?, 0),?,?)";
        }
    }

    public ProductUpsertAdapter(t1.i0_2 roomDatabase, int variant) {
        super(roomDatabase, 1);
        this.variant = variant;
    }

    @Override
    public final void y(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        // Parameters follow the column list in n() one to one. Each string field binds NULL when
        // it is null, and mochaRank binds as a long at position 9.
        switch (this.variant) {
            case 0:
                ProductEntity productEntity = (ProductEntity) obj;
                statement.bindLong(1, productEntity.rowId);
                String str = productEntity.uid;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                String str2 = productEntity.name;
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str2);
                }
                String str3 = productEntity.shortName;
                if (str3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str3);
                }
                str3 = productEntity.sector;
                if (str3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str3);
                }
                str3 = productEntity.price;
                if (str3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str3);
                }
                str3 = productEntity.link;
                if (str3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, str3);
                }
                str3 = productEntity.offerLabel;
                if (str3 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, str3);
                }
                statement.bindLong(9, productEntity.mochaRank);
                str3 = productEntity.rootDomain;
                if (str3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, str3);
                }
                str3 = productEntity.site;
                if (str3 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, str3);
                }
                str3 = productEntity.thumbnail;
                if (str3 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, str3);
                }
                str3 = productEntity.logo;
                if (str3 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, str3);
                }
                // Keywords are stored as the single string made by Converters.joinStrings; a null
                // result is bound as NULL.
                str = Converters.joinStrings(productEntity.keywords);
                if (str == null) {
                    statement.bindNull(14);
                    return;
                } else {
                    statement.bindString(14, str);
                    return;
                }
            default:
                // id goes through nullif at position 1, while the rowid field at position 3 has no
                // nullif, so a 0 there is stored as 0.
                ProductCategoryEntity productCategoryEntity = (ProductCategoryEntity) obj;
                statement.bindLong(1, productCategoryEntity.id);
                String str4 = productCategoryEntity.category;
                if (str4 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str4);
                }
                statement.bindLong(3, productCategoryEntity.rowid);
                return;
        }
    }
}
