package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fas.file.manager.R;

/** Views of layout e8 that carry ids. */
public abstract class PicknickBinding extends ViewDataBinding {
    protected PicknickBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PicknickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PicknickBinding>inflateInternal(inflater, R.layout.e8, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PicknickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PicknickBinding bind(@NonNull View view) {
        return (PicknickBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.e8);
    }
}
