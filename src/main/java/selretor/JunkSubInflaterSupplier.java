/*
 * Zero-argument Kotlin function that builds a LayoutInflater from its context; UPLIT wraps it in
 * lazy so it runs once per adapter.
 */
package selretor;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class JunkSubInflaterSupplier extends Lambda<LayoutInflater> implements Function0<LayoutInflater> {
    public final Context context;


    @NonNull
    @Override
    public final LayoutInflater invoke() {
        return LayoutInflater.from(this.context);
    }

    public JunkSubInflaterSupplier(@NonNull Context context) {
        // Arity 0 matches Function0.
        super(0);
        this.context = context;
    }
}
