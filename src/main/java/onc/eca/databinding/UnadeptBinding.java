package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fas.file.manager.R;

/** Views of layout g2 that carry ids. */
public abstract class UnadeptBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView unbud;

    @NonNull
    public final LinearLayout oldwife;

    @NonNull
    public final TextView cortile;

    @NonNull
    public final TextView khella;

    @NonNull
    public final TextView juberous;

    @NonNull
    public final TextView smooched;

    protected UnadeptBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView unbud, LinearLayout oldwife, TextView cortile, TextView khella, TextView juberous, TextView smooched) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unbud = unbud;
        this.oldwife = oldwife;
        this.cortile = cortile;
        this.khella = khella;
        this.juberous = juberous;
        this.smooched = smooched;
    }

    @NonNull
    public static UnadeptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UnadeptBinding>inflateInternal(inflater, R.layout.g2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnadeptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UnadeptBinding bind(@NonNull View view) {
        return (UnadeptBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.g2);
    }
}
