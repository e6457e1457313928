/*
 * A content provider that stores nothing. Queries and type lookups return null, inserts return no
 * URI, and deletes and updates report zero affected rows. File opening and custom calls pass to
 * the ContentProvider defaults. The stub providers in this package extend it and inherit this
 * behaviour.
 */
package nu;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.FileNotFoundException;

/**
 * @description: Provider that stores nothing; every operation is a no-op or
 * falls back to the {@link ContentProvider} default.
 **/

public class BaseStubProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // Returning false reports to the framework that the provider did not load successfully.
        return false;
    }

    @Override
    public @Nullable Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public @Nullable ParcelFileDescriptor openFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        // The ContentProvider default throws FileNotFoundException, so every openFile request
        // fails.
        return super.openFile(uri, mode);
    }

    @Override
    public @Nullable Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        // The ContentProvider default returns null for any method name.
        return super.call(method, arg, extras);
    }

    @Override
    public @Nullable Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override
    public @Nullable String getType(@NonNull Uri uri) {
        return null;
    }
}
