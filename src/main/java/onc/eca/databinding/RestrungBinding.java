package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fas.file.manager.R;

/** Views of layout ex that carry ids. */
public abstract class RestrungBinding extends ViewDataBinding {
    @NonNull
    public final TextView cadillo;

    @NonNull
    public final TextView milliped;

    protected RestrungBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cadillo, TextView milliped) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cadillo = cadillo;
        this.milliped = milliped;
    }

    @NonNull
    public static RestrungBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RestrungBinding>inflateInternal(inflater, R.layout.ex, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RestrungBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RestrungBinding bind(@NonNull View view) {
        return (RestrungBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ex);
    }
}
