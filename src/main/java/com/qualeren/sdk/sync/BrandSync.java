/*
 * Keeps the local brand tables in step with server diffs as one SyncTask. The constructor takes
 * its collaborators from the shared sync component. insertRows turns each ApiBrand into a
 * BrandEntity, inserts them as a batch, and uses the returned ids to add one BrandCategoryEntity
 * per category name. clearTable also clears brands_fts, and createTables refills brands_spellfix
 * from brands_vocab, so the search tables follow the brand rows whenever SyncTask resets or
 * finishes a sync.
 */
package com.qualeren.sdk.sync;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.api.response.ApiBrand;
import com.qualeren.sdk.internal.framework.data.SyncScope;
import com.qualeren.sdk.internal.framework.database.BrandCategoryEntity;
import com.qualeren.sdk.internal.framework.database.ServiceModule;
import com.qualeren.sdk.internal.framework.database.BrandEntity;
import com.qualeren.sdk.internal.framework.database.Database;
import com.qualeren.sdk.sync.api.SyncDataApi;
import com.qualeren.sdk.sync.di.SyncComponent;
import com.qualeren.sdk.sync.di.SyncComponentImpl;
import com.qualeren.sdk.sync.di.SyncWorkerFactory;

import extensions.ViewUtilsKt;

import ime.MochaIMEHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import t1.i0_2;

public final class BrandSync extends SyncTask {

    private static final String TABLE_BRANDS = "brands";

    public BrandSync(boolean forceRefresh, vj.a_2 cancelSignal) {
        super(SyncScope.BRANDS, ApiBrand.class, forceRefresh, cancelSignal);
        SyncComponent sync = MochaIMEHolder.sync;
        // The cast assumes MochaIMEHolder.sync is a SyncComponentImpl; any other SyncComponent
        // makes this constructor throw ClassCastException.
        SyncComponentImpl component = (SyncComponentImpl) sync;
        moshi = component.moshi;
        proxy = component.database;
        component.syncManagerProvider.get();
        clientConfigLoader = component.dataStore;
        syncDiffApi = (SyncDataApi) component.dataApiProvider.get();
        syncHelperFactory = (SyncWorkerFactory) component.syncWorkerFactoryProvider.get();
        testVariant = component.connectivityMonitor;
        syncLog = (SyncLog) component.noopProvider.get();
    }

    @Override
    public final void clearTable(Database database) {
        ServiceModule brandDao = database.getLogDao();
        ((i0_2) brandDao.processName).b();
        // The statement is passed back to u(statement) in the outer finally, so that call happens
        // even when executeUpdateDelete or the c/s/m sequence throws.
        androidx.sqlite.db.SupportSQLiteStatement statement = ((k.d_2) brandDao.defaultProcess).c();
        try {
            ((i0_2) brandDao.processName).c();
            try {
                // s() is reached only when the delete returns normally, while m() runs in every
                // case.
                statement.executeUpdateDelete();
                ((i0_2) brandDao.processName).s();
            } finally {
                ((i0_2) brandDao.processName).m();
            }
        } finally {
            ((k.d_2) brandDao.defaultProcess).u(statement);
        }
        // brands_fts is cleared only after the brands delete has returned, so a thrown delete
        // leaves it untouched.
        ViewUtilsKt.clearFts(database, TABLE_BRANDS + "_fts");
    }

    @Override
    public final void deleteRows(Database database, List data) {
        ServiceModule brandDao = database.getLogDao();
        ((i0_2) brandDao.processName).b();
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM brands WHERE uid IN (");
        // zn.b_2.c is given data.size() and the builder before the closing parenthesis is
        // appended; the loop below then binds indices 1 through data.size().
        zn.b_2.c(data.size(), builder);
        String query = builder.append(")").toString();
        androidx.sqlite.db.SupportSQLiteStatement statement = ((i0_2) brandDao.processName).e(query);
        // SQLite parameter indices start at 1, so ["a", null, "c"] binds "a" to 1, NULL to 2 and
        // "c" to 3; a NULL in an IN list matches no row.
        int index = 1;
        for (String uid : (List<String>) data) {
            if (uid == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, uid);
            }
            index++;
        }
        ((i0_2) brandDao.processName).c();
        try {
            statement.executeUpdateDelete();
            ((i0_2) brandDao.processName).s();
        } finally {
            ((i0_2) brandDao.processName).m();
        }
    }

    @Override
    public final void insertRows(Database database, List data) {
        try {
            // Category rows for every brand are gathered here so they reach the database in a
            // single B call after the brands are stored.
            ArrayList categoryEntities = new ArrayList<>();
            ServiceModule brandDao = database.getLogDao();
            ArrayList brandEntities = new ArrayList<>(kj.m_2.I0(data, 10));
            // Every entry is checked and converted before any database call, so one entry lacking
            // uid, type or rank throws MochaSdkException and nothing from the batch is inserted.
            for (ApiBrand brand : (List<ApiBrand>) data) {
                String id = brand.uid;
                if (id == null) {
                    throw new MochaSdkException("ApiBrand Missing: uid");
                }
                String type = brand.type;
                if (type == null) {
                    throw new MochaSdkException("ApiBrand Missing: type");
                }
                String title = brand.title;
                String shortName = brand.shortName;
                String link = brand.link;
                String offerLabel = brand.offerLabel;
                String description = brand.description;
                Number rank = brand.rank;
                if (rank == null) {
                    throw new MochaSdkException("ApiBrand Missing: rank");
                }
                // rank may be any Number; intValue drops a fraction, so 4.9 is stored as 4.
                int rankValue = rank.intValue();
                String rootDomain = brand.rootDomain;
                String site = brand.site;
                ApiBrand.Creatives creatives = brand.creatives;
                // Without creatives, both logoSquare and icons are stored as null.
                String logoSquare = creatives != null ? creatives.logoSquare : null;
                String[] icons = creatives != null ? creatives.icons : null;
                String[] searchTerms = brand.searchTerms;
                String[] hashtags = brand.hashtags;
                String[] keywords = brand.keywords;
                String searchUrl = brand.searchUrl;
                Boolean recommendable = brand.recommendable;
                brandEntities.add(new BrandEntity(0, id, type, title, shortName, link, offerLabel, description,
                        rankValue, rootDomain, site, logoSquare, icons, searchTerms, hashtags, keywords, searchUrl,
                        recommendable));
            }
            ((i0_2) brandDao.processName).b();
            ((i0_2) brandDao.processName).c();
            lj.b_2 ids;
            try {
                // The loop below pairs ids.get(i) with the i-th entry of data, relying on the
                // result following the order of brandEntities, which was built in data's order.
                ids = ((t1.m_2) brandDao.pid).D(brandEntities);
                ((i0_2) brandDao.processName).s();
            } finally {
                ((i0_2) brandDao.processName).m();
            }
            int index = 0;
            for (Object item : data) {
                ApiBrand brand = (ApiBrand) item;
                // Narrowing the long id to int keeps only its low 32 bits; this value is the
                // second argument of each category row.
                int brandId = (int) ((Number) ids.get(index)).longValue();
                String[] categories = brand.categories;
                List brandCategories;
                // A brand with id 7 and categories ["food", "travel"] yields ("food", 7) and
                // ("travel", 7); a null array adds nothing.
                if (categories != null) {
                    ArrayList mapped = new ArrayList<>(categories.length);
                    for (String category : categories) {
                        mapped.add(new BrandCategoryEntity(category, brandId));
                    }
                    brandCategories = kj.p_2.z1(mapped);
                } else {
                    brandCategories = null;
                }
                if (brandCategories != null) {
                    categoryEntities.addAll((Collection) brandCategories);
                }
                index++;
            }
            // The category insert has its own c/s/m sequence that starts after the brand sequence
            // has ended, and it is skipped when no brand carried categories.
            if (!categoryEntities.isEmpty()) {
                ServiceModule categoryDao = database.getLogDao();
                ((i0_2) categoryDao.processName).b();
                ((i0_2) categoryDao.processName).c();
                try {
                    ((t1.m_2) categoryDao.importance).B(categoryEntities);
                    ((i0_2) categoryDao.processName).s();
                } finally {
                    ((i0_2) categoryDao.processName).m();
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including the validation MochaSdkException, leaves unchanged rather
            // than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void upsertRows(Database database, List data) {
        // Updated brands take the same path as new ones, with the same uid, type and rank checks.
        insertRows(database, data);
    }

    @Override
    public final void createTables(Database database) {
        String clearSpellfix = "DELETE FROM " + TABLE_BRANDS + "_spellfix";
        String clearSpellfixVocab = "DELETE FROM " + TABLE_BRANDS + "_spellfix_vocab";
        String fillSpellfix = "INSERT INTO " + TABLE_BRANDS + "_spellfix(word, rank) SELECT term, cnt FROM "
                + TABLE_BRANDS + "_vocab";
        // Both deletes run before the insert, so brands_spellfix is rebuilt from the term and cnt
        // columns of brands_vocab rather than added to.
        database.e(clearSpellfix).execute();
        database.e(clearSpellfixVocab).execute();
        database.e(fillSpellfix).execute();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original Throwable escape as is; the RuntimeException return
        // type exists only so callers can write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
