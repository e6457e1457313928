/*
 * Binds the credited layout by routing inflation through bind. bind resolves nine required
 * children by id in a fixed order and returns a binding only when every one is present. The
 * children mix a Lottie animation, a RecyclerView, image views and text views, all held in public
 * final fields, while the ConstraintLayout root stays private behind getRoot. A missing child ends
 * bind with a NullPointerException naming that child's resource.
 */
package onz.ect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import onz.ect.R;

public final class CreditedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView asemia;

  @NonNull
  public final AppCompatTextView covido;

  /**
   * Only the list view itself is referenced; nothing here gives it an adapter.
   */
  @NonNull
  public final RecyclerView ding;

  @NonNull
  public final AppCompatTextView ipecac;

  @NonNull
  public final AppCompatImageView lyingly;

  @NonNull
  public final AppCompatTextView recherch;

  @NonNull
  public final AppCompatImageView refill;

  @NonNull
  public final AppCompatImageView rhedae;

  @NonNull
  public final AppCompatTextView sized;

  /**
   * Reached only through bind, after all nine children have been found non-null.
   */
  private CreditedBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView asemia,
      @NonNull AppCompatTextView covido, @NonNull RecyclerView ding,
      @NonNull AppCompatTextView ipecac, @NonNull AppCompatImageView lyingly,
      @NonNull AppCompatTextView recherch, @NonNull AppCompatImageView refill,
      @NonNull AppCompatImageView rhedae, @NonNull AppCompatTextView sized) {
    this.rootView = rootView;
    this.asemia = asemia;
    this.covido = covido;
    this.ding = ding;
    this.ipecac = ipecac;
    this.lyingly = lyingly;
    this.recherch = recherch;
    this.refill = refill;
    this.rhedae = rhedae;
    this.sized = sized;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes layout params, because attaching happens separately through addView,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.credited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup still leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static CreditedBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, and id always holds the one being tried; for example, if asemia
    // and covido are found but ding is absent, the break leaves id equal to R.id.ding, and later
    // ids such as ipecac are never searched.
    missingId: {
      id = R.id.asemia;
      LottieAnimationView asemia = ViewBindings.findChildViewById(rootView, id);
      if (asemia == null) {
        break missingId;
      }

      id = R.id.covido;
      AppCompatTextView covido = ViewBindings.findChildViewById(rootView, id);
      if (covido == null) {
        break missingId;
      }

      id = R.id.ding;
      // The generic lookup is cast to RecyclerView at this assignment, so a view with this id of
      // another class raises ClassCastException rather than giving null.
      RecyclerView ding = ViewBindings.findChildViewById(rootView, id);
      if (ding == null) {
        break missingId;
      }

      id = R.id.ipecac;
      AppCompatTextView ipecac = ViewBindings.findChildViewById(rootView, id);
      if (ipecac == null) {
        break missingId;
      }

      id = R.id.lyingly;
      AppCompatImageView lyingly = ViewBindings.findChildViewById(rootView, id);
      if (lyingly == null) {
        break missingId;
      }

      id = R.id.recherch;
      AppCompatTextView recherch = ViewBindings.findChildViewById(rootView, id);
      if (recherch == null) {
        break missingId;
      }

      id = R.id.refill;
      AppCompatImageView refill = ViewBindings.findChildViewById(rootView, id);
      if (refill == null) {
        break missingId;
      }

      id = R.id.rhedae;
      AppCompatImageView rhedae = ViewBindings.findChildViewById(rootView, id);
      if (rhedae == null) {
        break missingId;
      }

      id = R.id.sized;
      AppCompatTextView sized = ViewBindings.findChildViewById(rootView, id);
      if (sized == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and this cast is reached only once every child is
      // present.
      return new CreditedBinding((ConstraintLayout) rootView, asemia, covido, ding, ipecac, lyingly,
          recherch, refill, rhedae, sized);
    }
    // The resource name takes the form package:id/entry, so the message shows which child of the
    // credited layout was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
