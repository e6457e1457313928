package app.db2;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import bulkhead.LONGERON;

import functions.Function0;

import internal.LambdaBase;

import app.util.AppContext;

public final class DatabaseInitializer extends LambdaBase<LONGERON> implements Function0<LONGERON> {
    public static final DatabaseInitializer INSTANCE = new DatabaseInitializer();

    public DatabaseInitializer() {
        // The 0 matches the zero-argument Function0 this lambda implements.
        super(0);
    }

    @Override
    public final LONGERON invoke() {
        // Uses the application context so the database outlives any screen; renaming the file
        // would open a new, empty database.
        RoomDatabase build = Room.databaseBuilder(AppContext.getApplication(), LONGERON.class, "misbrand.db")
                .addCallback(DatabaseHolder.DatabaseCallback.instance)
                .build();
        return (LONGERON) build;
    }
}
