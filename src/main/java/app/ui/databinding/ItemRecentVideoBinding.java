package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the recent-files and storage-menu rows; the onc.eca binding of the row layout extends it. */
public abstract class ItemRecentVideoBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final LinearLayout itemLayout;

    protected ItemRecentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextView countText, TextView sizeText, ImageView thumbnailImage, LinearLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.sizeText = sizeText;
        this.thumbnailImage = thumbnailImage;
        this.itemLayout = itemLayout;
    }
}
