package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fas.file.manager.R;

/** Views of layout ah that carry ids. */
public abstract class CajangBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout antibias;

    @NonNull
    public final AppCompatImageView eschewer;

    @NonNull
    public final TextView priestal;

    @NonNull
    public final View uphold;

    @NonNull
    public final LinearLayout dibbler;

    @NonNull
    public final LinearLayout testings;

    @NonNull
    public final LinearLayout eighths;

    @NonNull
    public final LinearLayout refract;

    @NonNull
    public final LinearLayout sculp;

    protected CajangBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout antibias, AppCompatImageView eschewer, TextView priestal, View uphold, LinearLayout dibbler, LinearLayout testings, LinearLayout eighths, LinearLayout refract, LinearLayout sculp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.antibias = antibias;
        this.eschewer = eschewer;
        this.priestal = priestal;
        this.uphold = uphold;
        this.dibbler = dibbler;
        this.testings = testings;
        this.eighths = eighths;
        this.refract = refract;
        this.sculp = sculp;
    }

    @NonNull
    public static CajangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CajangBinding>inflateInternal(inflater, R.layout.ah, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CajangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CajangBinding bind(@NonNull View view) {
        return (CajangBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ah);
    }
}
