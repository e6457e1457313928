package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fas.file.manager.R;

/** Views of layout eb that carry ids. */
public abstract class PotlingBinding extends ViewDataBinding {
    protected PotlingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PotlingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PotlingBinding>inflateInternal(inflater, R.layout.eb, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PotlingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PotlingBinding bind(@NonNull View view) {
        return (PotlingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.eb);
    }
}
