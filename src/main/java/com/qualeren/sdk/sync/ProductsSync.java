/*
 * Keeps the local product tables in step with the products sync scope. The task clears the table
 * and rebuilds its full-text index, deletes rows by uid, inserts API products along with their
 * category links, and refills the spellfix vocabulary tables. Inserting uses two transactions:
 * products first, to get their generated ids, then the category rows keyed by those ids. The two
 * passes pair ids with products by position, so they rely on ids coming back in input order.
 * Upserts reuse the insert path.
 */
package com.qualeren.sdk.sync;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.api.response.ApiProduct;
import com.qualeren.sdk.internal.framework.data.SyncScope;
import com.qualeren.sdk.internal.framework.database.Database;
import com.qualeren.sdk.internal.framework.database.ProductCategoryEntity;
import com.qualeren.sdk.internal.framework.database.ProductEntity;
import com.qualeren.sdk.internal.framework.database.ProductsDao;
import com.qualeren.sdk.sync.api.SyncDataApi;
import com.qualeren.sdk.sync.di.SyncComponent;
import com.qualeren.sdk.sync.di.SyncComponentImpl;
import com.qualeren.sdk.sync.di.SyncWorkerFactory;

import dk.ViewUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import k.SharedSqliteStatement;
import collections.CollectionSorts;
import kotlin.collections.builders.ListBuilder;
import ime.MochaIMEHolder;
import t1.EntityInserter;
import t1.RoomDatabase;
import vj.ClickAction;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.livescore.util.DisplayMetricsUtils;

/**
 * Sync task for SyncScope.PRODUCTS. Dependencies are pulled from the global sync component, so
 * MochaIMEHolder.sync must be set before construction.
 */
public final class ProductsSync extends SyncTask {

    /**
     * Passes ApiProduct.class and the diff flag to SyncTask, then copies the component's providers
     * into the inherited fields.
     */
    public ProductsSync(boolean diffSyncEnabled, ClickAction action) {
        super(SyncScope.PRODUCTS, ApiProduct.class, diffSyncEnabled, action);
        SyncComponent component = MochaIMEHolder.sync;
        // The global component must be a SyncComponentImpl, or the constructor throws
        // ClassCastException.
        SyncComponentImpl syncComponent = (SyncComponentImpl) component;
        this.moshi = syncComponent.moshi;
        this.proxy = syncComponent.database;
        syncComponent.syncManagerProvider.get();
        this.testVariant = syncComponent.connectivityMonitor;
        this.syncDiffApi = (SyncDataApi) syncComponent.dataApiProvider.get();
        this.syncHelperFactory = (SyncWorkerFactory) syncComponent.syncWorkerFactoryProvider.get();
        this.clientConfigLoader = syncComponent.dataStore;
        this.syncLog = (SyncLog) syncComponent.noopProvider.get();
    }

    /**
     * Deletes every product inside one transaction, then rebuilds products_fts so text search
     * stops returning removed rows.
     */
    @Override
    public final void clearTable(Database database) {
        ProductsDao productsDao = database.getDeviceDao();
        RoomDatabase db = (RoomDatabase) productsDao.db;
        db.assertNotSuspendingTransaction();
        SharedSqliteStatement deleteAllStatement = (SharedSqliteStatement) productsDao.deleteAllStatement;
        // The shared statement is acquired once and released in the outer finally, so it goes back
        // to the DAO even if the transaction throws.
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteAllStatement.release(statement);
        }
        // Runs after the delete has committed, outside its transaction.
        ViewUtilsKt.rebuildFtsIndex(database, "products_fts");
    }

    /**
     * Deletes all listed uids with a single statement in one transaction.
     */
    @Override
    public final void deleteRows(Database database, List uids) {
        RoomDatabase db = (RoomDatabase) database.getDeviceDao().db;
        db.assertNotSuspendingTransaction();
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM products WHERE uid IN (");
        // Adds one placeholder per uid; for [a, b, c] the statement gets three placeholders, bound
        // at indexes 1 to 3 below, since SQLite bind indexes start at 1.
        DisplayMetricsUtils.appendPlaceholders(uids.size(), builder);
        SupportSQLiteStatement statement = db.compileStatement(builder.append(")").toString());
        int index = 1;
        for (String uid : (List<String>) uids) {
            // A null uid is bound as NULL, which an IN comparison never matches, so it removes
            // nothing.
            if (uid == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, uid);
            }
            index++;
        }
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Every product is validated and converted before any write, so one missing uid aborts the
     * batch with nothing stored.
     */
    @Override
    public final void insertRows(Database database, List list) {
        try {
            ArrayList categoryToProduct = new ArrayList<>();
            ProductsDao productsDao = database.getDeviceDao();
            ArrayList products = new ArrayList<>(list.size());
            for (ApiProduct apiProduct : (List<ApiProduct>) list) {
                String uid = apiProduct.uid;
                if (uid == null) {
                    throw new MochaSdkException("ApiProduct Missing: uid");
                }
                String name = apiProduct.name;
                String brandName = apiProduct.getShortName();
                String domainSector = apiProduct.getSector();
                String price = apiProduct.price;
                String clickOutUrl = apiProduct.getLink();
                String tagline = apiProduct.getOfferLabel();
                Integer rank = apiProduct.getRank();
                // A missing rank is stored as 0.
                int mochaRank = rank != null ? rank.intValue() : 0;
                String rootDomain = apiProduct.rootDomain;
                String fallbackUrl = apiProduct.getSite();
                ApiProduct.Creatives creatives = apiProduct.creatives;
                // Without creatives, both thumbnail and logo are stored as null.
                String thumb = creatives != null ? creatives.getThumbnail() : null;
                String logo = creatives != null ? creatives.logo : null;
                String[] terms = apiProduct.getKeywords();
                products.add(new ProductEntity(0, uid, name, brandName, domainSector, price, clickOutUrl, tagline, mochaRank, rootDomain, fallbackUrl, thumb, logo, terms));
            }

            RoomDatabase db = (RoomDatabase) productsDao.db;
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            ListBuilder ids;
            try {
                // The returned ids follow the order of products, which follows the order of list.
                ids = ((EntityInserter) productsDao.productInserter).insertAndReturnIds(products);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }

            // i walks list in the same order as the insert, so ids.get(i) is the row id of the
            // i-th ApiProduct.
            int i = 0;
            for (ApiProduct apiProduct : (List<ApiProduct>) list) {
                int id = (int) ((Number) ids.get(i)).longValue();
                String[] categories = apiProduct.categories;
                List mappings;
                // Example: with ids [7, 8], product one with categories [a, b] and product two
                // with none, the rows become (a, 7) and (b, 7), and product two adds nothing.
                if (categories != null) {
                    ArrayList categoryEntities = new ArrayList<>(categories.length);
                    for (String category : categories) {
                        categoryEntities.add(new ProductCategoryEntity(category, id));
                    }
                    mappings = CollectionSorts.toList(categoryEntities);
                } else {
                    mappings = null;
                }
                if (mappings != null) {
                    categoryToProduct.addAll((Collection) mappings);
                }
                i++;
            }
            // The category insert is a separate transaction; if it fails, the products committed
            // above stay in place.
            if (!categoryToProduct.isEmpty()) {
                ProductsDao categoryDao = database.getDeviceDao();
                RoomDatabase categoryDb = (RoomDatabase) categoryDao.db;
                categoryDb.assertNotSuspendingTransaction();
                categoryDb.beginTransaction();
                try {
                    ((EntityInserter) categoryDao.categoryInserter).insert(categoryToProduct);
                    categoryDb.setTransactionSuccessful();
                } finally {
                    categoryDb.endTransaction();
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, whether it came from validation or from
            // the database.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * There is no separate update path; upserts go through the same two-step insert.
     */
    @Override
    public final void upsertRows(Database database, List list) {
        insertRows(database, list);
    }

    /**
     * Empties both spellfix tables, then fills products_spellfix with every term from
     * products_vocab, using its count as the rank. Clearing first keeps words from piling up
     * across repeated calls.
     */
    @Override
    public final void createTables(Database database) {
        database.compileStatement("DELETE FROM products_spellfix").execute();
        database.compileStatement("DELETE FROM products_spellfix_vocab").execute();
        database.compileStatement("INSERT INTO products_spellfix(word, rank) SELECT term, cnt FROM products_vocab").execute();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
