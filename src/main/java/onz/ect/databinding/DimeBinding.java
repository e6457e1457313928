/*
 * Binds the dime layout, whose four required children are a Lottie animation, two text views and a
 * FrameLayout, to typed fields. inflate builds the tree and defers to bind, which searches for
 * each child in turn. bind constructs the binding only when all four are present; the first absent
 * one aborts with a NullPointerException naming its resource.
 */
package onz.ect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import onz.ect.R;

public final class DimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView amadou;

  @NonNull
  public final TextView bonanza;

  /**
   * Only the container itself is referenced; no views inside it are bound here.
   */
  @NonNull
  public final FrameLayout dont;

  @NonNull
  public final TextView fuchsine;

  private DimeBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView amadou,
      @NonNull TextView bonanza, @NonNull FrameLayout dont, @NonNull TextView fuchsine) {
    this.rootView = rootView;
    this.amadou = amadou;
    this.bonanza = bonanza;
    this.dont = dont;
    this.fuchsine = fuchsine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so attaching is left to addView, and that call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DimeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // id tracks the current lookup, so if amadou and bonanza are found but dont is not, id is
    // R.id.dont at the break and fuchsine is never searched.
    missingId: {
      id = R.id.amadou;
      LottieAnimationView amadou = ViewBindings.findChildViewById(rootView, id);
      if (amadou == null) {
        break missingId;
      }

      id = R.id.bonanza;
      TextView bonanza = ViewBindings.findChildViewById(rootView, id);
      if (bonanza == null) {
        break missingId;
      }

      id = R.id.dont;
      FrameLayout dont = ViewBindings.findChildViewById(rootView, id);
      if (dont == null) {
        break missingId;
      }

      id = R.id.fuchsine;
      TextView fuchsine = ViewBindings.findChildViewById(rootView, id);
      if (fuchsine == null) {
        break missingId;
      }

      // All four children were found, and the cast requires the root passed to bind to be a
      // ConstraintLayout.
      return new DimeBinding((ConstraintLayout) rootView, amadou, bonanza, dont, fuchsine);
    }
    // The name in the form package:id/entry identifies the absent child in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
