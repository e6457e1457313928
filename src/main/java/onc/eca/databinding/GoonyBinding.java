package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fas.file.manager.R;

/** Views of layout br that carry ids. */
public abstract class GoonyBinding extends ViewDataBinding {
    protected GoonyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static GoonyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GoonyBinding>inflateInternal(inflater, R.layout.br, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoonyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GoonyBinding bind(@NonNull View view) {
        return (GoonyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.br);
    }
}
