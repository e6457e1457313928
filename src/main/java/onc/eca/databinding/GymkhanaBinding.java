package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fas.file.manager.R;

/** Views of layout bt that carry ids. */
public abstract class GymkhanaBinding extends ViewDataBinding {
    @NonNull
    public final View statives;

    protected GymkhanaBinding(Object _bindingComponent, View _root, int _localFieldCount, View statives) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statives = statives;
    }

    @NonNull
    public static GymkhanaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GymkhanaBinding>inflateInternal(inflater, R.layout.bt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GymkhanaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GymkhanaBinding bind(@NonNull View view) {
        return (GymkhanaBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bt);
    }
}
