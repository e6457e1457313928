package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fas.file.manager.R;

/** Views of layout dx that carry ids. */
public abstract class NuancingBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar quercin;

    @NonNull
    public final TextView roak;

    @NonNull
    public final TextView reshape;

    protected NuancingBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar quercin, TextView roak, TextView reshape) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quercin = quercin;
        this.roak = roak;
        this.reshape = reshape;
    }

    @NonNull
    public static NuancingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NuancingBinding>inflateInternal(inflater, R.layout.dx, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NuancingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NuancingBinding bind(@NonNull View view) {
        return (NuancingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dx);
    }
}
