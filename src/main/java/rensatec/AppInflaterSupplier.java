/*
 * Supplies a LayoutInflater built from the stored context; AppListAdapter wraps it in a Kotlin
 * lazy, so invoke runs once per adapter.
 */
package rensatec;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Creates the adapter's layout inflater on first use.
 */
public final class AppInflaterSupplier extends Lambda<LayoutInflater> implements Function0<LayoutInflater> {
    public final Context context;

    public AppInflaterSupplier(Context context) {
        // Lambda takes the function's arity, which is zero because invoke takes no arguments.
        super(0);
        this.context = context;
    }

    @Override
    public final LayoutInflater invoke() {
        return LayoutInflater.from(this.context);
    }
}
