package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fas.file.manager.R;

/** Views of layout g4 that carry ids. */
public abstract class UnchainsBinding extends ViewDataBinding {
    protected UnchainsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static UnchainsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UnchainsBinding>inflateInternal(inflater, R.layout.g4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnchainsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UnchainsBinding bind(@NonNull View view) {
        return (UnchainsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.g4);
    }
}
