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

/** Views of R.layout.peize. */
public final class PeizeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView depicted;

    @NonNull
    public final AppCompatTextView adrogate;

    @NonNull
    public final AppCompatTextView undee;

    @NonNull
    public final AppCompatTextView podge;

    @NonNull
    public final AppCompatTextView staglike;

    @NonNull
    public final AppCompatTextView paopao;

    @NonNull
    public final AppCompatTextView defeat;

    @NonNull
    public final AppCompatImageView tribrac;

    @NonNull
    public final View layup;

    @NonNull
    public final AppCompatCheckBox snarlers;

    private PeizeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView depicted, @NonNull AppCompatTextView adrogate, @NonNull AppCompatTextView undee, @NonNull AppCompatTextView podge, @NonNull AppCompatTextView staglike, @NonNull AppCompatTextView paopao, @NonNull AppCompatTextView defeat, @NonNull AppCompatImageView tribrac, @NonNull View layup, @NonNull AppCompatCheckBox snarlers) {
        this.rootView = rootView;
        this.depicted = depicted;
        this.adrogate = adrogate;
        this.undee = undee;
        this.podge = podge;
        this.staglike = staglike;
        this.paopao = paopao;
        this.defeat = defeat;
        this.tribrac = tribrac;
        this.layup = layup;
        this.snarlers = snarlers;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PeizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PeizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.peize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PeizeBinding bind(@NonNull View rootView) {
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

        id = R.id.undee;
        AppCompatTextView undee = ViewBindings.findChildViewById(rootView, id);
        if (undee == null) {
          break missingId;
        }

        id = R.id.podge;
        AppCompatTextView podge = ViewBindings.findChildViewById(rootView, id);
        if (podge == null) {
          break missingId;
        }

        id = R.id.staglike;
        AppCompatTextView staglike = ViewBindings.findChildViewById(rootView, id);
        if (staglike == null) {
          break missingId;
        }

        id = R.id.paopao;
        AppCompatTextView paopao = ViewBindings.findChildViewById(rootView, id);
        if (paopao == null) {
          break missingId;
        }

        id = R.id.defeat;
        AppCompatTextView defeat = ViewBindings.findChildViewById(rootView, id);
        if (defeat == null) {
          break missingId;
        }

        id = R.id.tribrac;
        AppCompatImageView tribrac = ViewBindings.findChildViewById(rootView, id);
        if (tribrac == null) {
          break missingId;
        }

        id = R.id.layup;
        View layup = ViewBindings.findChildViewById(rootView, id);
        if (layup == null) {
          break missingId;
        }

        id = R.id.snarlers;
        AppCompatCheckBox snarlers = ViewBindings.findChildViewById(rootView, id);
        if (snarlers == null) {
          break missingId;
        }

        return new PeizeBinding((LinearLayout) rootView, depicted, adrogate, undee, podge, staglike, paopao, defeat, tribrac, layup, snarlers);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
