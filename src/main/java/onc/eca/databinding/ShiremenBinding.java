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

/** Views of layout f8 that carry ids. */
public abstract class ShiremenBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView duecento;

    protected ShiremenBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView duecento) {
        super(_bindingComponent, _root, _localFieldCount);
        this.duecento = duecento;
    }

    @NonNull
    public static ShiremenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ShiremenBinding>inflateInternal(inflater, R.layout.f8, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShiremenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShiremenBinding bind(@NonNull View view) {
        return (ShiremenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.f8);
    }
}
