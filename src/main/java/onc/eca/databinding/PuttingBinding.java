package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fas.file.manager.R;

/** Views of layout es that carry ids. */
public abstract class PuttingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout disard;

    @NonNull
    public final TextView liquory;

    @NonNull
    public final TextView garron;

    @NonNull
    public final ImageView pomonic;

    protected PuttingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout disard, TextView liquory, TextView garron, ImageView pomonic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disard = disard;
        this.liquory = liquory;
        this.garron = garron;
        this.pomonic = pomonic;
    }

    @NonNull
    public static PuttingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PuttingBinding>inflateInternal(inflater, R.layout.es, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PuttingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PuttingBinding bind(@NonNull View view) {
        return (PuttingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.es);
    }
}
