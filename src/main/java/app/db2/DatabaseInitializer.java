/*
 * Builds the Room database stored as misbrand.db on the application context and registers the
 * holder's creation callback; the holder's lazy value runs it once.
 */
package app.db2;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import bulkhead.AppDatabase;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.util.AppContext;

public final class DatabaseInitializer extends Lambda<AppDatabase> implements Function0<AppDatabase> {
    public static final DatabaseInitializer INSTANCE = new DatabaseInitializer();

    public DatabaseInitializer() {
        super(0);
    }

    @Override
    public final AppDatabase invoke() {
        // The callback must be added before build(); Room calls its onCreate when the database
        // file is first created.
        RoomDatabase build = Room.databaseBuilder(AppContext.getApplication(), AppDatabase.class, "misbrand.db")
                .addCallback(DatabaseHolder.DatabaseCallback.instance)
                .build();
        return (AppDatabase) build;
    }
}
