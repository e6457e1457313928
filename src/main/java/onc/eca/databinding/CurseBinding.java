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

/** Views of layout at that carry ids. */
public abstract class CurseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout roky;

    @NonNull
    public final ImageView booley;

    @NonNull
    public final TextView pennia;

    protected CurseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout roky, ImageView booley, TextView pennia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roky = roky;
        this.booley = booley;
        this.pennia = pennia;
    }

    @NonNull
    public static CurseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CurseBinding>inflateInternal(inflater, R.layout.at, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CurseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CurseBinding bind(@NonNull View view) {
        return (CurseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.at);
    }
}
