/*
 * Zero-argument Kotlin function that returns LayoutInflater.from for its stored Context.
 * VideoListAdapter wraps it in a lazy delegate, so the inflater is obtained only once, on the
 * first row inflation.
 */
package rensatec;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class VideoListInflaterProvider extends Lambda<LayoutInflater> implements Function0<LayoutInflater> {

    public final Context context;

    @Override
    public final LayoutInflater invoke() {
        return LayoutInflater.from(this.context);
    }
    
    public VideoListInflaterProvider(Context context) {
        super(0);
        this.context = context;
    }
}
