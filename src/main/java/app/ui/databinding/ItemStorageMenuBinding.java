package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the recent-files and storage-menu rows; the onc.eca binding of the row layout extends it. */
public abstract class ItemStorageMenuBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout itemLayout;

    protected ItemStorageMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView iconImage, LinearLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.itemLayout = itemLayout;
    }
}
