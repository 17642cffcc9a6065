package com.qualeren.sdk.internal.framework.database;

/**
 * DAO of the products and products_categories tables as the products sync reads it: the database, the delete-all
 * statement and the product and category inserters (the statements of ProductUpsertAdapter kinds 0 and 1).
 */
public abstract class ProductsDao {
    public final t1.i0_2 db;
    public final k.d_2 deleteAllStatement;
    public final t1.EntityInserter productInserter;
    public final t1.EntityInserter categoryInserter;

    /** The form of the merged class's other roles, with no database. */
    protected ProductsDao() {
        this.db = null;
        this.deleteAllStatement = null;
        this.productInserter = null;
        this.categoryInserter = null;
    }

    public ProductsDao(t1.i0_2 database) {
        this.db = database;
        this.deleteAllStatement = new k.d_2(database) {
            @Override
            public String n() {
                return "DELETE FROM products";
            }
        };
        this.productInserter = inserter(database, new ProductUpsertAdapter(database, 0));
        this.categoryInserter = inserter(database, new ProductUpsertAdapter(database, 1));
    }

    private static t1.EntityInserter inserter(t1.i0_2 database, final ProductUpsertAdapter adapter) {
        return new t1.EntityInserter(database) {
            @Override
            public String n() {
                return adapter.n();
            }

            @Override
            public void y(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                adapter.y(statement, entity);
            }
        };
    }
}
