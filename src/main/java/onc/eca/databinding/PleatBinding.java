package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fas.file.manager.R;

/** Views of layout e_ that carry ids. */
public abstract class PleatBinding extends ViewDataBinding {
    protected PleatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PleatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PleatBinding>inflateInternal(inflater, R.layout.e_, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PleatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PleatBinding bind(@NonNull View view) {
        return (PleatBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.e_);
    }
}
