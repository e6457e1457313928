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

/** Views of layout aw that carry ids. */
public abstract class DeepenedBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView upshifts;

    protected DeepenedBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView upshifts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.upshifts = upshifts;
    }

    @NonNull
    public static DeepenedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DeepenedBinding>inflateInternal(inflater, R.layout.aw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeepenedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeepenedBinding bind(@NonNull View view) {
        return (DeepenedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.aw);
    }
}
