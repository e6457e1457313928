package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the recent-files and storage-menu rows; the onc.eca binding of the row layout extends it. */
public abstract class ItemRecentAudioBinding extends ViewDataBinding {
    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final LinearLayout itemLayout;

    protected ItemRecentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView thirdLabel, TextView subtitleText, TextView countText, TextView sizeText, LinearLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thirdLabel = thirdLabel;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.sizeText = sizeText;
        this.itemLayout = itemLayout;
    }
}
