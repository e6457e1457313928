package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fas.file.manager.R;

/** Views of layout ey that carry ids. */
public abstract class RiataBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView tattie;

    protected RiataBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView tattie) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tattie = tattie;
    }

    @NonNull
    public static RiataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RiataBinding>inflateInternal(inflater, R.layout.ey, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RiataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RiataBinding bind(@NonNull View view) {
        return (RiataBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ey);
    }
}
