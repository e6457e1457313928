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
import com.airbnb.lottie.LottieAnimationView;
import onz.ect.R;

/** Views of R.layout.gushing. */
public final class GushingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View loath;

    @NonNull
    public final View vulgarer;

    @NonNull
    public final ImageView unfarmed;

    @NonNull
    public final LottieAnimationView hard;

    @NonNull
    public final ImageView wirelike;

    @NonNull
    public final TextView lechered;

    @NonNull
    public final TextView bonanza;

    @NonNull
    public final TextView realists;

    @NonNull
    public final TextView adequacy;

    @NonNull
    public final TextView tritones;

    private GushingBinding(@NonNull LinearLayout rootView, @NonNull View loath, @NonNull View vulgarer, @NonNull ImageView unfarmed, @NonNull LottieAnimationView hard, @NonNull ImageView wirelike, @NonNull TextView lechered, @NonNull TextView bonanza, @NonNull TextView realists, @NonNull TextView adequacy, @NonNull TextView tritones) {
        this.rootView = rootView;
        this.loath = loath;
        this.vulgarer = vulgarer;
        this.unfarmed = unfarmed;
        this.hard = hard;
        this.wirelike = wirelike;
        this.lechered = lechered;
        this.bonanza = bonanza;
        this.realists = realists;
        this.adequacy = adequacy;
        this.tritones = tritones;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GushingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GushingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gushing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GushingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.loath;
        View loath = ViewBindings.findChildViewById(rootView, id);
        if (loath == null) {
          break missingId;
        }

        id = R.id.vulgarer;
        View vulgarer = ViewBindings.findChildViewById(rootView, id);
        if (vulgarer == null) {
          break missingId;
        }

        id = R.id.unfarmed;
        ImageView unfarmed = ViewBindings.findChildViewById(rootView, id);
        if (unfarmed == null) {
          break missingId;
        }

        id = R.id.hard;
        LottieAnimationView hard = ViewBindings.findChildViewById(rootView, id);
        if (hard == null) {
          break missingId;
        }

        id = R.id.wirelike;
        ImageView wirelike = ViewBindings.findChildViewById(rootView, id);
        if (wirelike == null) {
          break missingId;
        }

        id = R.id.lechered;
        TextView lechered = ViewBindings.findChildViewById(rootView, id);
        if (lechered == null) {
          break missingId;
        }

        id = R.id.bonanza;
        TextView bonanza = ViewBindings.findChildViewById(rootView, id);
        if (bonanza == null) {
          break missingId;
        }

        id = R.id.realists;
        TextView realists = ViewBindings.findChildViewById(rootView, id);
        if (realists == null) {
          break missingId;
        }

        id = R.id.adequacy;
        TextView adequacy = ViewBindings.findChildViewById(rootView, id);
        if (adequacy == null) {
          break missingId;
        }

        id = R.id.tritones;
        TextView tritones = ViewBindings.findChildViewById(rootView, id);
        if (tritones == null) {
          break missingId;
        }

        return new GushingBinding((LinearLayout) rootView, loath, vulgarer, unfarmed, hard, wirelike, lechered, bonanza, realists, adequacy, tritones);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
