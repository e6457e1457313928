package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.ui.databinding.ItemRecentUnknownBinding;
import com.fas.file.manager.R;

/** Views of layout g8 that carry ids. */
public abstract class VetoedBinding extends ItemRecentUnknownBinding {
    protected VetoedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static VetoedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VetoedBinding>inflateInternal(inflater, R.layout.g8, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VetoedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VetoedBinding bind(@NonNull View view) {
        return (VetoedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.g8);
    }
}
