package onz.ect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import onz.ect.R;

/** Views of R.layout.immun. */
public final class ImmunBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View chinotti;

    @NonNull
    public final ImageView fajitas;

    @NonNull
    public final ImageView puking;

    @NonNull
    public final TextView tennisy;

    @NonNull
    public final TextView adequacy;

    @NonNull
    public final View tweezed;

    @NonNull
    public final TextView tritones;

    @NonNull
    public final RecyclerView wampums;

    private ImmunBinding(@NonNull LinearLayout rootView, @NonNull View chinotti, @NonNull ImageView fajitas, @NonNull ImageView puking, @NonNull TextView tennisy, @NonNull TextView adequacy, @NonNull View tweezed, @NonNull TextView tritones, @NonNull RecyclerView wampums) {
        this.rootView = rootView;
        this.chinotti = chinotti;
        this.fajitas = fajitas;
        this.puking = puking;
        this.tennisy = tennisy;
        this.adequacy = adequacy;
        this.tweezed = tweezed;
        this.tritones = tritones;
        this.wampums = wampums;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImmunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImmunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.immun, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImmunBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.chinotti;
        View chinotti = ViewBindings.findChildViewById(rootView, id);
        if (chinotti == null) {
          break missingId;
        }

        id = R.id.fajitas;
        ImageView fajitas = ViewBindings.findChildViewById(rootView, id);
        if (fajitas == null) {
          break missingId;
        }

        id = R.id.puking;
        ImageView puking = ViewBindings.findChildViewById(rootView, id);
        if (puking == null) {
          break missingId;
        }

        id = R.id.tennisy;
        TextView tennisy = ViewBindings.findChildViewById(rootView, id);
        if (tennisy == null) {
          break missingId;
        }

        id = R.id.adequacy;
        TextView adequacy = ViewBindings.findChildViewById(rootView, id);
        if (adequacy == null) {
          break missingId;
        }

        id = R.id.tweezed;
        View tweezed = ViewBindings.findChildViewById(rootView, id);
        if (tweezed == null) {
          break missingId;
        }

        id = R.id.tritones;
        TextView tritones = ViewBindings.findChildViewById(rootView, id);
        if (tritones == null) {
          break missingId;
        }

        id = R.id.wampums;
        RecyclerView wampums = ViewBindings.findChildViewById(rootView, id);
        if (wampums == null) {
          break missingId;
        }

        return new ImmunBinding((LinearLayout) rootView, chinotti, fajitas, puking, tennisy, adequacy, tweezed, tritones, wampums);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
