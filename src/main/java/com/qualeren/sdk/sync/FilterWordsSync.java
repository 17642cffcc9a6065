/*
 * Keeps the filter_words table in step with server diffs. Each ApiFilterWords entry adds one
 * FilterWordEntity per word, tagged with the entry's uid as its diff_uid. Because of that tag,
 * deleting a diff uid removes every word that came from that entry. clearTable executes the
 * statement held by the DAO. The constructor takes its collaborators from the shared sync
 * component in the same way as the other SyncTask subclasses.
 */
package com.qualeren.sdk.sync;

import com.qualeren.sdk.internal.SdkUtilsKt;
import com.qualeren.sdk.internal.framework.data.SyncScope;
import com.qualeren.sdk.internal.framework.database.Database;
import com.qualeren.sdk.internal.framework.database.TaggedHolder;
import com.qualeren.sdk.internal.framework.database.FilterWordEntity;
import com.qualeren.sdk.sync.api.ApiFilterWords;
import com.qualeren.sdk.sync.api.SyncDataApi;
import com.qualeren.sdk.sync.di.SyncComponent;
import com.qualeren.sdk.sync.di.SyncComponentImpl;
import com.qualeren.sdk.sync.di.SyncWorkerFactory;

import ime.MochaIMEHolder;

import java.util.ArrayList;
import java.util.List;

import t1.i0_2;

public final class FilterWordsSync extends SyncTask {
    public SyncDataApi filterWordsApi;

    public FilterWordsSync(boolean forceRefresh, vj.a_2 cancelSignal) {
        super(SyncScope.FILTER_WORDS, ApiFilterWords.class, forceRefresh, cancelSignal);
        SyncComponent sync = MochaIMEHolder.sync;
        // The cast requires MochaIMEHolder.sync to be a SyncComponentImpl, or construction throws
        // ClassCastException.
        SyncComponentImpl component = (SyncComponentImpl) sync;
        moshi = component.moshi;
        proxy = component.database;
        component.syncManagerProvider.get();
        clientConfigLoader = component.dataStore;
        syncDiffApi = (SyncDataApi) component.dataApiProvider.get();
        syncHelperFactory = (SyncWorkerFactory) component.syncWorkerFactoryProvider.get();
        testVariant = component.connectivityMonitor;
        syncLog = (SyncLog) component.noopProvider.get();
        // filterWordsApi gets its own value from dataApiProvider, separate from the call that set
        // syncDiffApi.
        filterWordsApi = (SyncDataApi) component.dataApiProvider.get();
    }

    @Override
    public final void clearTable(Database database) {
        TaggedHolder filterWordDao = database.getTokenDao();
        ((i0_2) filterWordDao.first).b();
        // The statement goes back through u(statement) in the outer finally, even when the delete
        // or the c/s/m sequence throws.
        androidx.sqlite.db.SupportSQLiteStatement statement = ((k.d_2) filterWordDao.third).c();
        try {
            ((i0_2) filterWordDao.first).c();
            try {
                statement.executeUpdateDelete();
                ((i0_2) filterWordDao.first).s();
            } finally {
                ((i0_2) filterWordDao.first).m();
            }
        } finally {
            ((k.d_2) filterWordDao.third).u(statement);
        }
    }

    @Override
    public final void deleteRows(Database database, List data) {
        // Here and in insertRows the DAO comes from getProxy().getDatabase() rather than from the
        // database argument.
        TaggedHolder filterWordDao = getProxy().getDatabase().getTokenDao();
        ((i0_2) filterWordDao.first).b();
        StringBuilder builder = new StringBuilder();
        // Rows match on diff_uid, the uid of the entry that inserted them, so one uid removes all
        // of that entry's words; a null uid is bound as NULL and matches no row.
        builder.append("DELETE FROM filter_words WHERE diff_uid IN (");
        zn.b_2.c(data.size(), builder);
        String query = builder.append(")").toString();
        androidx.sqlite.db.SupportSQLiteStatement statement = ((i0_2) filterWordDao.first).e(query);
        int index = 1;
        for (String diffUid : (List<String>) data) {
            if (diffUid == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, diffUid);
            }
            index++;
        }
        ((i0_2) filterWordDao.first).c();
        try {
            statement.executeUpdateDelete();
            ((i0_2) filterWordDao.first).s();
        } finally {
            ((i0_2) filterWordDao.first).m();
        }
    }

    @Override
    public final void insertRows(Database database, List data) {
        // Entries with a null uid or null words are skipped. Every other entry is inserted in its
        // own c/s/m sequence, so entries before a failing one have already finished theirs; three
        // entries where the second has no words give two insert sequences.
        for (ApiFilterWords filterWordsApiData : (List<ApiFilterWords>) data) {
            String diffUid = filterWordsApiData.uid;
            if (diffUid != null) {
                String[] words = filterWordsApiData.words;
                if (words != null) {
                    ArrayList entities = new ArrayList<>(words.length);
                    for (String filterWord : words) {
                        // Each word is stored as returned by SdkUtilsKt.toLowerLocale, paired with
                        // the entry's uid.
                        entities.add(new FilterWordEntity(SdkUtilsKt.toLowerLocale(filterWord), diffUid));
                    }
                    TaggedHolder filterWordDao = getProxy().getDatabase().getTokenDao();
                    ((i0_2) filterWordDao.first).b();
                    ((i0_2) filterWordDao.first).c();
                    try {
                        ((t1.m_2) filterWordDao.second).B(entities);
                        ((i0_2) filterWordDao.first).s();
                    } finally {
                        ((i0_2) filterWordDao.first).m();
                    }
                }
            }
        }
    }

    @Override
    public final void upsertRows(Database database, List data) {
        // Filter word updates are not applied
    }
}
