package t1;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Room's RoomDatabase under its obfuscated name; extends androidx.room.RoomDatabase and maps the generated overrides onto it. */
public abstract class i0_2 extends RoomDatabase {
    /** createInvalidationTracker. */
    public abstract v_2 f();

    /** createOpenHelper. */
    public abstract y1.g_2 g(k_2 config);

    /** getAutoMigrations. */
    public abstract List h(LinkedHashMap autoMigrationSpecs);

    /** getRequiredAutoMigrationSpecs. */
    public abstract Set j();

    /** getRequiredTypeConverters. */
    public abstract Map k();

    /** clearAllTables; databases whose generated code has none clear nothing. */
    public void d() {
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return f();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return g(new k_2(config));
    }

    @Override
    public List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
        return h(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return j();
    }

    @Override
    protected Map getRequiredTypeConverters() {
        return k();
    }

    @Override
    public void clearAllTables() {
        d();
    }

    public final void a() {
        assertNotMainThread();
    }

    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final SupportSQLiteStatement e(String sql) {
        return compileStatement(sql);
    }

    public final SupportSQLiteOpenHelper i() {
        return getOpenHelper();
    }

    public final void m() {
        endTransaction();
    }

    public final void s() {
        setTransactionSuccessful();
    }

    /** query(String, Object[]). */
    public final android.database.Cursor p(String sql, Object[] args) {
        return query(sql, args);
    }

    /** What Room's generated open-helper delegate does in onOpen (it needs the protected members, so it sits here). */
    public final void onDelegateOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** What the generated delegate does in onCreate. */
    public final void onDelegateCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** What the generated delegate does after dropAllTables. */
    public final void onDelegateDestructiveMigration(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }
}
