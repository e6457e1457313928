/*
 * Binds the djinni layout, including a sub-layout exposed as a nested AlimentBinding rather than
 * as a plain view. bind finds the adjuster view, wraps it with AlimentBinding.bind, then resolves
 * the seven remaining children. The binding is built only when every lookup succeeds. Callers
 * reach adjuster's own children through that nested binding and the root through getRoot.
 */
package onz.ect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import onz.ect.R;

public final class DjinniBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the view found at R.id.adjuster, not a view in its own right.
   */
  @NonNull
  public final AlimentBinding adjuster;

  @NonNull
  public final FrameLayout cuphead;

  @NonNull
  public final TextView dietine;

  @NonNull
  public final AppCompatImageView hotches;

  @NonNull
  public final AppCompatTextView lechered;

  @NonNull
  public final AppCompatTextView likable;

  @NonNull
  public final AppCompatTextView tritones;

  @NonNull
  public final RecyclerView wampums;

  /**
   * Only bind calls this, passing the already built nested binding in place of the adjuster view.
   */
  private DjinniBinding(@NonNull ConstraintLayout rootView, @NonNull AlimentBinding adjuster,
      @NonNull FrameLayout cuphead, @NonNull TextView dietine, @NonNull AppCompatImageView hotches,
      @NonNull AppCompatTextView lechered, @NonNull AppCompatTextView likable,
      @NonNull AppCompatTextView tritones, @NonNull RecyclerView wampums) {
    this.rootView = rootView;
    this.adjuster = adjuster;
    this.cuphead = cuphead;
    this.dietine = dietine;
    this.hotches = hotches;
    this.lechered = lechered;
    this.likable = likable;
    this.tritones = tritones;
    this.wampums = wampums;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DjinniBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjinniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false leaves attaching to addView, and that call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.djinni, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjinniBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // If hotches is absent, id is R.id.hotches at the break even though the adjuster's nested
    // binding was already built; that binding is then simply dropped.
    missingId: {
      id = R.id.adjuster;
      // Kept as a plain View, because its typing is left to AlimentBinding.bind.
      View adjuster = ViewBindings.findChildViewById(rootView, id);
      if (adjuster == null) {
        break missingId;
      }
      // The nested bind runs right away, before cuphead and the rest are searched, so anything it
      // raises comes before a later missing child would be reported.
      AlimentBinding binding_adjuster = AlimentBinding.bind(adjuster);

      id = R.id.cuphead;
      FrameLayout cuphead = ViewBindings.findChildViewById(rootView, id);
      if (cuphead == null) {
        break missingId;
      }

      id = R.id.dietine;
      TextView dietine = ViewBindings.findChildViewById(rootView, id);
      if (dietine == null) {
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

      id = R.id.wampums;
      // The generic lookup casts to RecyclerView here, so a view with this id of another type
      // throws ClassCastException.
      RecyclerView wampums = ViewBindings.findChildViewById(rootView, id);
      if (wampums == null) {
        break missingId;
      }

      // The nested binding is passed in the adjuster position; the cast requires the root to be a
      // ConstraintLayout.
      return new DjinniBinding((ConstraintLayout) rootView, binding_adjuster, cuphead, dietine,
          hotches, lechered, likable, tritones, wampums);
    }
    // The full resource name of the first missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
