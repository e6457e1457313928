package app.ui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the recent-files and storage-menu rows; the onc.eca binding of the row layout extends it. */
public abstract class ItemRecentUnknownBinding extends ViewDataBinding {
    protected ItemRecentUnknownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
