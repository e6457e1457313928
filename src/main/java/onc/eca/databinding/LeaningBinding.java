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
import app.ui.databinding.ItemRecentDocumentBinding;
import com.fas.file.manager.R;

/** Views of layout c5 that carry ids. */
public abstract class LeaningBinding extends ItemRecentDocumentBinding {
    protected LeaningBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextView countText, TextView sizeText, ImageView iconImage, LinearLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount, titleText, subtitleText, countText, sizeText, iconImage, itemLayout);
    }

    @NonNull
    public static LeaningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LeaningBinding>inflateInternal(inflater, R.layout.c5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeaningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LeaningBinding bind(@NonNull View view) {
        return (LeaningBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.c5);
    }
}
