package onz.ect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import onz.ect.R;

/** Views of R.layout.kapelle. */
public final class KapelleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView griskin;

    @NonNull
    public final AppCompatTextView familiar;

    @NonNull
    public final AppCompatTextView couthily;

    @NonNull
    public final AppCompatTextView highmost;

    @NonNull
    public final AppCompatTextView lechered;

    private KapelleBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView griskin, @NonNull AppCompatTextView familiar, @NonNull AppCompatTextView couthily, @NonNull AppCompatTextView highmost, @NonNull AppCompatTextView lechered) {
        this.rootView = rootView;
        this.griskin = griskin;
        this.familiar = familiar;
        this.couthily = couthily;
        this.highmost = highmost;
        this.lechered = lechered;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KapelleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KapelleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kapelle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KapelleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.griskin;
        AppCompatImageView griskin = ViewBindings.findChildViewById(rootView, id);
        if (griskin == null) {
          break missingId;
        }

        id = R.id.familiar;
        AppCompatTextView familiar = ViewBindings.findChildViewById(rootView, id);
        if (familiar == null) {
          break missingId;
        }

        id = R.id.couthily;
        AppCompatTextView couthily = ViewBindings.findChildViewById(rootView, id);
        if (couthily == null) {
          break missingId;
        }

        id = R.id.highmost;
        AppCompatTextView highmost = ViewBindings.findChildViewById(rootView, id);
        if (highmost == null) {
          break missingId;
        }

        id = R.id.lechered;
        AppCompatTextView lechered = ViewBindings.findChildViewById(rootView, id);
        if (lechered == null) {
          break missingId;
        }

        return new KapelleBinding((FrameLayout) rootView, griskin, familiar, couthily, highmost, lechered);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
