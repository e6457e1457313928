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
import com.fas.file.manager.R;
import uf.MISDRIVE;

/** Views of layout dz that carry ids. */
public abstract class OutfiredBinding extends ViewDataBinding {
    @NonNull
    public final View karts;

    @NonNull
    public final AppCompatImageView nattiest;

    @NonNull
    public final TextView wernard;

    @NonNull
    public final AppCompatImageView exaun;

    @NonNull
    public final MISDRIVE loculous;

    protected OutfiredBinding(Object _bindingComponent, View _root, int _localFieldCount, View karts, AppCompatImageView nattiest, TextView wernard, AppCompatImageView exaun, MISDRIVE loculous) {
        super(_bindingComponent, _root, _localFieldCount);
        this.karts = karts;
        this.nattiest = nattiest;
        this.wernard = wernard;
        this.exaun = exaun;
        this.loculous = loculous;
    }

    @NonNull
    public static OutfiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<OutfiredBinding>inflateInternal(inflater, R.layout.dz, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OutfiredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OutfiredBinding bind(@NonNull View view) {
        return (OutfiredBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dz);
    }
}
