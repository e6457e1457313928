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

/** Views of layout al that carry ids. */
public abstract class ClamorBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout overhard;

    @NonNull
    public final ImageView poulards;

    @NonNull
    public final TextView groovy;

    @NonNull
    public final TextView exuccous;

    @NonNull
    public final ImageView cajuput;

    protected ClamorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout overhard, ImageView poulards, TextView groovy, TextView exuccous, ImageView cajuput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overhard = overhard;
        this.poulards = poulards;
        this.groovy = groovy;
        this.exuccous = exuccous;
        this.cajuput = cajuput;
    }

    @NonNull
    public static ClamorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ClamorBinding>inflateInternal(inflater, R.layout.al, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClamorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ClamorBinding bind(@NonNull View view) {
        return (ClamorBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.al);
    }
}
