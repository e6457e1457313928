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
import com.fas.file.manager.R;

/** Views of layout ax that carry ids. */
public abstract class DemibeltBinding extends ViewDataBinding {
    @NonNull
    public final View krausen;

    @NonNull
    public final AppCompatImageView molester;

    @NonNull
    public final ImageView opaquest;

    protected DemibeltBinding(Object _bindingComponent, View _root, int _localFieldCount, View krausen, AppCompatImageView molester, ImageView opaquest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.krausen = krausen;
        this.molester = molester;
        this.opaquest = opaquest;
    }

    @NonNull
    public static DemibeltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DemibeltBinding>inflateInternal(inflater, R.layout.ax, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DemibeltBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DemibeltBinding bind(@NonNull View view) {
        return (DemibeltBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ax);
    }
}
