package onz.ect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import onz.ect.R;

/** Views of R.layout.aliment. */
public final class AlimentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox deisin;

    @NonNull
    public final TextView doddart;

    private AlimentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox deisin, @NonNull TextView doddart) {
        this.rootView = rootView;
        this.deisin = deisin;
        this.doddart = doddart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlimentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlimentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.aliment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlimentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.deisin;
        AppCompatCheckBox deisin = ViewBindings.findChildViewById(rootView, id);
        if (deisin == null) {
          break missingId;
        }

        id = R.id.doddart;
        TextView doddart = ViewBindings.findChildViewById(rootView, id);
        if (doddart == null) {
          break missingId;
        }

        return new AlimentBinding((LinearLayout) rootView, deisin, doddart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
