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
import app.ui.databinding.ItemRecentVideoBinding;
import com.fas.file.manager.R;

/** Views of layout e3 that carry ids. */
public abstract class PapayanBinding extends ItemRecentVideoBinding {
    protected PapayanBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextView countText, TextView sizeText, ImageView thumbnailImage, LinearLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount, titleText, subtitleText, countText, sizeText, thumbnailImage, itemLayout);
    }

    @NonNull
    public static PapayanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PapayanBinding>inflateInternal(inflater, R.layout.e3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PapayanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PapayanBinding bind(@NonNull View view) {
        return (PapayanBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.e3);
    }
}
