package onz.ect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import onz.ect.R;

/** Views of R.layout.envious. */
public final class EnviousBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout cuphead;

    @NonNull
    public final AppCompatImageView hotches;

    @NonNull
    public final AppCompatTextView lechered;

    @NonNull
    public final TextView crunodes;

    @NonNull
    public final AppCompatTextView likable;

    @NonNull
    public final AppCompatTextView tritones;

    @NonNull
    public final TextView dietine;

    @NonNull
    public final AlimentBinding adjuster;

    @NonNull
    public final RecyclerView wampums;

    private EnviousBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cuphead, @NonNull AppCompatImageView hotches, @NonNull AppCompatTextView lechered, @NonNull TextView crunodes, @NonNull AppCompatTextView likable, @NonNull AppCompatTextView tritones, @NonNull TextView dietine, @NonNull AlimentBinding adjuster, @NonNull RecyclerView wampums) {
        this.rootView = rootView;
        this.cuphead = cuphead;
        this.hotches = hotches;
        this.lechered = lechered;
        this.crunodes = crunodes;
        this.likable = likable;
        this.tritones = tritones;
        this.dietine = dietine;
        this.adjuster = adjuster;
        this.wampums = wampums;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnviousBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnviousBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.envious, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnviousBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.cuphead;
        FrameLayout cuphead = ViewBindings.findChildViewById(rootView, id);
        if (cuphead == null) {
          break missingId;
        }

        id = R.id.hotches;
        AppCompatImageView hotches = ViewBindings.findChildViewById(rootView, id);
        if (hotches == null) {
          break missingId;
        }

        id = R.id.lechered;
        AppCompatTextView lechered = ViewBindings.findChildViewById(rootView, id);
        if (lechered == null) {
          break missingId;
        }

        id = R.id.crunodes;
        TextView crunodes = ViewBindings.findChildViewById(rootView, id);
        if (crunodes == null) {
          break missingId;
        }

        id = R.id.likable;
        AppCompatTextView likable = ViewBindings.findChildViewById(rootView, id);
        if (likable == null) {
          break missingId;
        }

        id = R.id.tritones;
        AppCompatTextView tritones = ViewBindings.findChildViewById(rootView, id);
        if (tritones == null) {
          break missingId;
        }

        id = R.id.dietine;
        TextView dietine = ViewBindings.findChildViewById(rootView, id);
        if (dietine == null) {
          break missingId;
        }

        id = R.id.adjuster;
        View adjuster = ViewBindings.findChildViewById(rootView, id);
        if (adjuster == null) {
          break missingId;
        }
        AlimentBinding binding_adjuster = AlimentBinding.bind(adjuster);

        id = R.id.wampums;
        RecyclerView wampums = ViewBindings.findChildViewById(rootView, id);
        if (wampums == null) {
          break missingId;
        }

        return new EnviousBinding((LinearLayout) rootView, cuphead, hotches, lechered, crunodes, likable, tritones, dietine, binding_adjuster, wampums);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
