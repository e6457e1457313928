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
import app.ui.databinding.ItemRecentPhotoBinding;
import com.fas.file.manager.R;

/** Views of layout aj that carry ids. */
public abstract class ChalahBinding extends ItemRecentPhotoBinding {
    protected ChalahBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextView countText, TextView moreCountText, ImageView firstImage, ImageView secondImage, ImageView thirdImage, LinearLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount, titleText, subtitleText, countText, moreCountText, firstImage, secondImage, thirdImage, itemLayout);
    }

    @NonNull
    public static ChalahBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ChalahBinding>inflateInternal(inflater, R.layout.aj, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChalahBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChalahBinding bind(@NonNull View view) {
        return (ChalahBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.aj);
    }
}
