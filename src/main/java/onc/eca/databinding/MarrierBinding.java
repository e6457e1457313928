package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.fas.file.manager.R;

/** Views of layout ce that carry ids. */
public abstract class MarrierBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView frizette;

    protected MarrierBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView frizette) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frizette = frizette;
    }

    @NonNull
    public static MarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MarrierBinding>inflateInternal(inflater, R.layout.ce, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarrierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MarrierBinding bind(@NonNull View view) {
        return (MarrierBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ce);
    }
}
