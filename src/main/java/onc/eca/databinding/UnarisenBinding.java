package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fas.file.manager.R;

/** Views of layout g3 that carry ids. */
public abstract class UnarisenBinding extends ViewDataBinding {
    protected UnarisenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static UnarisenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UnarisenBinding>inflateInternal(inflater, R.layout.g3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnarisenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UnarisenBinding bind(@NonNull View view) {
        return (UnarisenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.g3);
    }
}
