package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.fas.file.manager.R;

/** Views of layout bz that carry ids. */
public abstract class IodinesBinding extends ViewDataBinding {
    @NonNull
    public final View tollent;

    @NonNull
    public final AppCompatImageView slapshot;

    @NonNull
    public final LottieAnimationView cessions;

    @NonNull
    public final ImageView ellops;

    protected IodinesBinding(Object _bindingComponent, View _root, int _localFieldCount, View tollent, AppCompatImageView slapshot, LottieAnimationView cessions, ImageView ellops) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tollent = tollent;
        this.slapshot = slapshot;
        this.cessions = cessions;
        this.ellops = ellops;
    }

    @NonNull
    public static IodinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<IodinesBinding>inflateInternal(inflater, R.layout.bz, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IodinesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IodinesBinding bind(@NonNull View view) {
        return (IodinesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bz);
    }
}
