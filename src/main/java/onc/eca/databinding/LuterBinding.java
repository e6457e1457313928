package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fas.file.manager.R;

/** Views of layout c9 that carry ids. */
public abstract class LuterBinding extends ViewDataBinding {
    protected LuterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LuterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LuterBinding>inflateInternal(inflater, R.layout.c9, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LuterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LuterBinding bind(@NonNull View view) {
        return (LuterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.c9);
    }
}
