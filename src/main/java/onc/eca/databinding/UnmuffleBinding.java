package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fas.file.manager.R;

/** Views of layout g6 that carry ids. */
public abstract class UnmuffleBinding extends ViewDataBinding {
    protected UnmuffleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static UnmuffleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UnmuffleBinding>inflateInternal(inflater, R.layout.g6, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnmuffleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UnmuffleBinding bind(@NonNull View view) {
        return (UnmuffleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.g6);
    }
}
