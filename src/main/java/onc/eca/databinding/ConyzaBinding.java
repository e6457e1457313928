package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fas.file.manager.R;

/** Views of layout ao that carry ids. */
public abstract class ConyzaBinding extends ViewDataBinding {
    @NonNull
    public final EditText zain;

    @NonNull
    public final TextView impeded;

    @NonNull
    public final TextView exiles;

    protected ConyzaBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText zain, TextView impeded, TextView exiles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zain = zain;
        this.impeded = impeded;
        this.exiles = exiles;
    }

    @NonNull
    public static ConyzaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ConyzaBinding>inflateInternal(inflater, R.layout.ao, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConyzaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConyzaBinding bind(@NonNull View view) {
        return (ConyzaBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ao);
    }
}
