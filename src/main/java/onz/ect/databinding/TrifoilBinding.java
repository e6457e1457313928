package onz.ect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import onz.ect.R;

/** Views of R.layout.trifoil. */
public final class TrifoilBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox deisin;

    @NonNull
    public final TextView forfault;

    @NonNull
    public final TextView serest;

    @NonNull
    public final TextView youward;

    @NonNull
    public final AppCompatImageView woodbark;

    @NonNull
    public final RecyclerView relap;

    private TrifoilBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox deisin, @NonNull TextView forfault, @NonNull TextView serest, @NonNull TextView youward, @NonNull AppCompatImageView woodbark, @NonNull RecyclerView relap) {
        this.rootView = rootView;
        this.deisin = deisin;
        this.forfault = forfault;
        this.serest = serest;
        this.youward = youward;
        this.woodbark = woodbark;
        this.relap = relap;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrifoilBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrifoilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.trifoil, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrifoilBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.deisin;
        AppCompatCheckBox deisin = ViewBindings.findChildViewById(rootView, id);
        if (deisin == null) {
          break missingId;
        }

        id = R.id.forfault;
        TextView forfault = ViewBindings.findChildViewById(rootView, id);
        if (forfault == null) {
          break missingId;
        }

        id = R.id.serest;
        TextView serest = ViewBindings.findChildViewById(rootView, id);
        if (serest == null) {
          break missingId;
        }

        id = R.id.youward;
        TextView youward = ViewBindings.findChildViewById(rootView, id);
        if (youward == null) {
          break missingId;
        }

        id = R.id.woodbark;
        AppCompatImageView woodbark = ViewBindings.findChildViewById(rootView, id);
        if (woodbark == null) {
          break missingId;
        }

        id = R.id.relap;
        RecyclerView relap = ViewBindings.findChildViewById(rootView, id);
        if (relap == null) {
          break missingId;
        }

        return new TrifoilBinding((LinearLayout) rootView, deisin, forfault, serest, youward, woodbark, relap);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
