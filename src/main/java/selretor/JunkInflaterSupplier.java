/*
 * Zero-argument Kotlin function that Kotlin's lazy calls to build a LayoutInflater from the stored
 * context.
 */
package selretor;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Lazily creates the LayoutInflater used by COLLOCK.
public final class JunkInflaterSupplier extends Lambda<LayoutInflater> implements Function0<LayoutInflater> {
    public final Context context;


    public JunkInflaterSupplier(@NonNull Context context) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.context = context;
    }

    @NonNull
    @Override
    public final LayoutInflater invoke() {
        // The lazy field in COLLOCK caches the first result, so this runs once per adapter.
        return LayoutInflater.from(this.context);
    }
}
