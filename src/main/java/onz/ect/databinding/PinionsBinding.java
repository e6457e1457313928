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

/** Views of R.layout.pinions. */
public final class PinionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView foremilk;

    @NonNull
    public final TextView tennisy;

    @NonNull
    public final TextView workshop;

    @NonNull
    public final TextView firedog;

    @NonNull
    public final View mutulary;

    @NonNull
    public final View recounts;

    @NonNull
    public final ImageView zone;

    private PinionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView foremilk, @NonNull TextView tennisy, @NonNull TextView workshop, @NonNull TextView firedog, @NonNull View mutulary, @NonNull View recounts, @NonNull ImageView zone) {
        this.rootView = rootView;
        this.foremilk = foremilk;
        this.tennisy = tennisy;
        this.workshop = workshop;
        this.firedog = firedog;
        this.mutulary = mutulary;
        this.recounts = recounts;
        this.zone = zone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PinionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PinionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pinions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PinionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.foremilk;
        ImageView foremilk = ViewBindings.findChildViewById(rootView, id);
        if (foremilk == null) {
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

        id = R.id.firedog;
        TextView firedog = ViewBindings.findChildViewById(rootView, id);
        if (firedog == null) {
          break missingId;
        }

        id = R.id.mutulary;
        View mutulary = ViewBindings.findChildViewById(rootView, id);
        if (mutulary == null) {
          break missingId;
        }

        id = R.id.recounts;
        View recounts = ViewBindings.findChildViewById(rootView, id);
        if (recounts == null) {
          break missingId;
        }

        id = R.id.zone;
        ImageView zone = ViewBindings.findChildViewById(rootView, id);
        if (zone == null) {
          break missingId;
        }

        return new PinionsBinding((LinearLayout) rootView, foremilk, tennisy, workshop, firedog, mutulary, recounts, zone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
