package onz.ect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import onz.ect.R;

/** Views of R.layout.reobject. */
public final class ReobjectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView puking;

    @NonNull
    public final AppCompatImageView stamin;

    @NonNull
    public final AppCompatTextView tennisy;

    @NonNull
    public final AppCompatTextView eryngos;

    @NonNull
    public final AppCompatTextView orrery;

    @NonNull
    public final AppCompatTextView adequacy;

    @NonNull
    public final LottieAnimationView flukes;

    @NonNull
    public final FrameLayout kolhoz;

    private ReobjectBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView puking, @NonNull AppCompatImageView stamin, @NonNull AppCompatTextView tennisy, @NonNull AppCompatTextView eryngos, @NonNull AppCompatTextView orrery, @NonNull AppCompatTextView adequacy, @NonNull LottieAnimationView flukes, @NonNull FrameLayout kolhoz) {
        this.rootView = rootView;
        this.puking = puking;
        this.stamin = stamin;
        this.tennisy = tennisy;
        this.eryngos = eryngos;
        this.orrery = orrery;
        this.adequacy = adequacy;
        this.flukes = flukes;
        this.kolhoz = kolhoz;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReobjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReobjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reobject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReobjectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.puking;
        AppCompatImageView puking = ViewBindings.findChildViewById(rootView, id);
        if (puking == null) {
          break missingId;
        }

        id = R.id.stamin;
        AppCompatImageView stamin = ViewBindings.findChildViewById(rootView, id);
        if (stamin == null) {
          break missingId;
        }

        id = R.id.tennisy;
        AppCompatTextView tennisy = ViewBindings.findChildViewById(rootView, id);
        if (tennisy == null) {
          break missingId;
        }

        id = R.id.eryngos;
        AppCompatTextView eryngos = ViewBindings.findChildViewById(rootView, id);
        if (eryngos == null) {
          break missingId;
        }

        id = R.id.orrery;
        AppCompatTextView orrery = ViewBindings.findChildViewById(rootView, id);
        if (orrery == null) {
          break missingId;
        }

        id = R.id.adequacy;
        AppCompatTextView adequacy = ViewBindings.findChildViewById(rootView, id);
        if (adequacy == null) {
          break missingId;
        }

        id = R.id.flukes;
        LottieAnimationView flukes = ViewBindings.findChildViewById(rootView, id);
        if (flukes == null) {
          break missingId;
        }

        id = R.id.kolhoz;
        FrameLayout kolhoz = ViewBindings.findChildViewById(rootView, id);
        if (kolhoz == null) {
          break missingId;
        }

        return new ReobjectBinding((LinearLayout) rootView, puking, stamin, tennisy, eryngos, orrery, adequacy, flukes, kolhoz);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
