package onz.ect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import onz.ect.R;

/** Views of R.layout.torchet. */
public final class TorchetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView depicted;

    @NonNull
    public final AppCompatTextView adrogate;

    @NonNull
    public final AppCompatTextView spongy;

    @NonNull
    public final AppCompatCheckBox snarlers;

    private TorchetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView depicted, @NonNull AppCompatTextView adrogate, @NonNull AppCompatTextView spongy, @NonNull AppCompatCheckBox snarlers) {
        this.rootView = rootView;
        this.depicted = depicted;
        this.adrogate = adrogate;
        this.spongy = spongy;
        this.snarlers = snarlers;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TorchetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TorchetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.torchet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TorchetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.depicted;
        AppCompatImageView depicted = ViewBindings.findChildViewById(rootView, id);
        if (depicted == null) {
          break missingId;
        }

        id = R.id.adrogate;
        AppCompatTextView adrogate = ViewBindings.findChildViewById(rootView, id);
        if (adrogate == null) {
          break missingId;
        }

        id = R.id.spongy;
        AppCompatTextView spongy = ViewBindings.findChildViewById(rootView, id);
        if (spongy == null) {
          break missingId;
        }

        id = R.id.snarlers;
        AppCompatCheckBox snarlers = ViewBindings.findChildViewById(rootView, id);
        if (snarlers == null) {
          break missingId;
        }

        return new TorchetBinding((LinearLayout) rootView, depicted, adrogate, spongy, snarlers);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
