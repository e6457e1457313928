package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fas.file.manager.R;

/** Views of layout am that carry ids. */
public abstract class CloggedBinding extends ViewDataBinding {
    @NonNull
    public final View flouts;

    @NonNull
    public final AppCompatImageView caupones;

    @NonNull
    public final TextView paravane;

    @NonNull
    public final RecyclerView egress;

    protected CloggedBinding(Object _bindingComponent, View _root, int _localFieldCount, View flouts, AppCompatImageView caupones, TextView paravane, RecyclerView egress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flouts = flouts;
        this.caupones = caupones;
        this.paravane = paravane;
        this.egress = egress;
    }

    @NonNull
    public static CloggedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CloggedBinding>inflateInternal(inflater, R.layout.am, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CloggedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CloggedBinding bind(@NonNull View view) {
        return (CloggedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.am);
    }
}
