package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fas.file.manager.R;

/** Views of layout g5 that carry ids. */
public abstract class UnevokedBinding extends ViewDataBinding {
    protected UnevokedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static UnevokedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UnevokedBinding>inflateInternal(inflater, R.layout.g5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnevokedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UnevokedBinding bind(@NonNull View view) {
        return (UnevokedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.g5);
    }
}
