package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fas.file.manager.R;

/** Views of layout c4 that carry ids. */
public abstract class KelpyBinding extends ViewDataBinding {
    protected KelpyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static KelpyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<KelpyBinding>inflateInternal(inflater, R.layout.c4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KelpyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static KelpyBinding bind(@NonNull View view) {
        return (KelpyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.c4);
    }
}
