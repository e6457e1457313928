package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fas.file.manager.R;

/** Views of layout fz that carry ids. */
public abstract class TrustyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout woolert;

    @NonNull
    public final ImageView barranco;

    @NonNull
    public final ImageView reopener;

    protected TrustyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout woolert, ImageView barranco, ImageView reopener) {
        super(_bindingComponent, _root, _localFieldCount);
        this.woolert = woolert;
        this.barranco = barranco;
        this.reopener = reopener;
    }

    @NonNull
    public static TrustyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TrustyBinding>inflateInternal(inflater, R.layout.fz, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrustyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TrustyBinding bind(@NonNull View view) {
        return (TrustyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fz);
    }
}
