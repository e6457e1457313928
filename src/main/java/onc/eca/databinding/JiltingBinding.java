package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fas.file.manager.R;

/** Views of layout c1 that carry ids. */
public abstract class JiltingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout warisons;

    @NonNull
    public final ImageView creatine;

    @NonNull
    public final ImageView intreat;

    @NonNull
    public final TextView varix;

    @NonNull
    public final TextView phenoms;

    protected JiltingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout warisons, ImageView creatine, ImageView intreat, TextView varix, TextView phenoms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.warisons = warisons;
        this.creatine = creatine;
        this.intreat = intreat;
        this.varix = varix;
        this.phenoms = phenoms;
    }

    @NonNull
    public static JiltingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<JiltingBinding>inflateInternal(inflater, R.layout.c1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JiltingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JiltingBinding bind(@NonNull View view) {
        return (JiltingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.c1);
    }
}
