package onz.ect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import onz.ect.R;

/** Views of R.layout.nugatory. */
public final class NugatoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView axiolite;

    @NonNull
    public final TextView tennisy;

    @NonNull
    public final TextView workshop;

    @NonNull
    public final View recounts;

    private NugatoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView axiolite, @NonNull TextView tennisy, @NonNull TextView workshop, @NonNull View recounts) {
        this.rootView = rootView;
        this.axiolite = axiolite;
        this.tennisy = tennisy;
        this.workshop = workshop;
        this.recounts = recounts;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NugatoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NugatoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nugatory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NugatoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.axiolite;
        ImageView axiolite = ViewBindings.findChildViewById(rootView, id);
        if (axiolite == null) {
          break missingId;
        }

        id = R.id.tennisy;
        TextView tennisy = ViewBindings.findChildViewById(rootView, id);
        if (tennisy == null) {
          break missingId;
        }

        id = R.id.workshop;
        TextView workshop = ViewBindings.findChildViewById(rootView, id);
        if (workshop == null) {
          break missingId;
        }

        id = R.id.recounts;
        View recounts = ViewBindings.findChildViewById(rootView, id);
        if (recounts == null) {
          break missingId;
        }

        return new NugatoryBinding((LinearLayout) rootView, axiolite, tennisy, workshop, recounts);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
