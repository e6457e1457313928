/*
 * Exposes one lazily built Room database, and the record DAO taken from it, through a shared
 * singleton. The first call to getDatabase or getOsDao runs DatabaseInitializer, and later calls
 * reuse the same database object. The nested callback is handed to the builder, and the nested
 * migration maps schema version 1 to version 2.
 */
package app.db2;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import bulkhead.AppDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DatabaseHolder {
    public static final Lazy<AppDatabase> database;
    public static final DatabaseHolder instance = new DatabaseHolder();

    public DatabaseHolder() {
    }

    static {
        // Nothing is built at class load; the initializer runs on the first getValue under
        // Kotlin's default synchronized lazy mode, so concurrent first callers share one database.
        database = LazyKt.lazy(DatabaseInitializer.INSTANCE);
    }

    public final AppDatabase getDatabase() {
        return database.getValue();
    }

    public static DatabaseHolder getInstance() {
        return instance;
    }

    /**
     * Goes through the lazy value, so the first call may trigger the database build.
     */
    public final RecordDao getOsDao() {
        return getDatabase().getOsDao();
    }

    public static final Migration1To2[] migrations = {Migration1To2.instance};

    public static final class DatabaseCallback extends RoomDatabase.Callback {
        public static final DatabaseCallback instance = new DatabaseCallback();

        public DatabaseCallback() {
        }

        @Override
        public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
            super.onCreate(supportSQLiteDatabase);
        }
    }

    public static final class Migration1To2 extends Migration {
        public static final Migration1To2 instance = new Migration1To2();

        public Migration1To2() {
            super(1, 2);
        }

        // No schema changes between versions 1 and 2.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    }
}
