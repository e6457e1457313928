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
import app.ui.databinding.ItemStorageMenuBinding;
import com.fas.file.manager.R;

/** Views of layout c2 that carry ids. */
public abstract class KanchilBinding extends ItemStorageMenuBinding {
    protected KanchilBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView iconImage, LinearLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount, titleText, iconImage, itemLayout);
    }

    @NonNull
    public static KanchilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<KanchilBinding>inflateInternal(inflater, R.layout.c2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KanchilBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static KanchilBinding bind(@NonNull View view) {
        return (KanchilBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.c2);
    }
}
