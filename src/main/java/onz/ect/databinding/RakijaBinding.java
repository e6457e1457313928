package onz.ect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import onz.ect.R;

/** Views of R.layout.rakija. */
public final class RakijaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView pico;

    @NonNull
    public final TextView lechered;

    @NonNull
    public final TextView aquifer;

    @NonNull
    public final TextView shist;

    private RakijaBinding(@NonNull LinearLayout rootView, @NonNull TextView pico, @NonNull TextView lechered, @NonNull TextView aquifer, @NonNull TextView shist) {
        this.rootView = rootView;
        this.pico = pico;
        this.lechered = lechered;
        this.aquifer = aquifer;
        this.shist = shist;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RakijaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RakijaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rakija, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RakijaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.pico;
        TextView pico = ViewBindings.findChildViewById(rootView, id);
        if (pico == null) {
          break missingId;
        }

        id = R.id.lechered;
        TextView lechered = ViewBindings.findChildViewById(rootView, id);
        if (lechered == null) {
          break missingId;
        }

        id = R.id.aquifer;
        TextView aquifer = ViewBindings.findChildViewById(rootView, id);
        if (aquifer == null) {
          break missingId;
        }

        id = R.id.shist;
        TextView shist = ViewBindings.findChildViewById(rootView, id);
        if (shist == null) {
          break missingId;
        }

        return new RakijaBinding((LinearLayout) rootView, pico, lechered, aquifer, shist);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
