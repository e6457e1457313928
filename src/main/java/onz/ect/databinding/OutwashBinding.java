package onz.ect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import onz.ect.R;

/** Views of R.layout.outwash. */
public final class OutwashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView masticot;

    @NonNull
    public final ProgressBar muriform;

    @NonNull
    public final TextView stridors;

    @NonNull
    public final TextView laigh;

    @NonNull
    public final TextView outpours;

    @NonNull
    public final TextView gemmer;

    private OutwashBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView masticot, @NonNull ProgressBar muriform, @NonNull TextView stridors, @NonNull TextView laigh, @NonNull TextView outpours, @NonNull TextView gemmer) {
        this.rootView = rootView;
        this.masticot = masticot;
        this.muriform = muriform;
        this.stridors = stridors;
        this.laigh = laigh;
        this.outpours = outpours;
        this.gemmer = gemmer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OutwashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OutwashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.outwash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OutwashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.masticot;
        LottieAnimationView masticot = ViewBindings.findChildViewById(rootView, id);
        if (masticot == null) {
          break missingId;
        }

        id = R.id.muriform;
        ProgressBar muriform = ViewBindings.findChildViewById(rootView, id);
        if (muriform == null) {
          break missingId;
        }

        id = R.id.stridors;
        TextView stridors = ViewBindings.findChildViewById(rootView, id);
        if (stridors == null) {
          break missingId;
        }

        id = R.id.laigh;
        TextView laigh = ViewBindings.findChildViewById(rootView, id);
        if (laigh == null) {
          break missingId;
        }

        id = R.id.outpours;
        TextView outpours = ViewBindings.findChildViewById(rootView, id);
        if (outpours == null) {
          break missingId;
        }

        id = R.id.gemmer;
        TextView gemmer = ViewBindings.findChildViewById(rootView, id);
        if (gemmer == null) {
          break missingId;
        }

        return new OutwashBinding((LinearLayout) rootView, masticot, muriform, stridors, laigh, outpours, gemmer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
