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

/** Views of layout et that carry ids. */
public abstract class PygargBinding extends ViewDataBinding {
    @NonNull
    public final View penchute;

    @NonNull
    public final AppCompatImageView maduro;

    @NonNull
    public final TextView differen;

    @NonNull
    public final RecyclerView kilp;

    protected PygargBinding(Object _bindingComponent, View _root, int _localFieldCount, View penchute, AppCompatImageView maduro, TextView differen, RecyclerView kilp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.penchute = penchute;
        this.maduro = maduro;
        this.differen = differen;
        this.kilp = kilp;
    }

    @NonNull
    public static PygargBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PygargBinding>inflateInternal(inflater, R.layout.et, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PygargBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PygargBinding bind(@NonNull View view) {
        return (PygargBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.et);
    }
}
