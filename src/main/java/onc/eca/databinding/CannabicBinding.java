package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fas.file.manager.R;

/** Views of layout ai that carry ids. */
public abstract class CannabicBinding extends ViewDataBinding {
    protected CannabicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CannabicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CannabicBinding>inflateInternal(inflater, R.layout.ai, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CannabicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CannabicBinding bind(@NonNull View view) {
        return (CannabicBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ai);
    }
}
