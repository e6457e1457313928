/*
 * Holds typed references to the views of the countor layout, so callers reach them through fields
 * instead of repeated lookups. Both inflate methods create the view tree and hand it to bind. bind
 * looks up each of the twelve required children by id, stops at the first one that is absent, and
 * builds the instance through the private constructor only when all twelve are found. The root
 * stays private behind getRoot, while every child field is public and final once bind succeeds.
 */
package onz.ect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import zalnerio.AWNY;

import onz.ect.R;

public final class CountorBinding implements ViewBinding {
  /**
   * rootView is the view handed to bind itself, not a child found by id; bind casts it to
   * ConstraintLayout only after every child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bonanza;

  @NonNull
  public final AppCompatTextView dogleg;

  @NonNull
  public final TextView grissens;

  @NonNull
  public final AppCompatImageView juggler;

  @NonNull
  public final TextView kebbies;

  @NonNull
  public final TextView lechered;

  @NonNull
  public final TextView likable;

  @NonNull
  public final ImageView organise;

  @NonNull
  public final LottieAnimationView puppetly;

  @NonNull
  public final AWNY sneezer;

  @NonNull
  public final LottieAnimationView taillike;

  @NonNull
  public final AppCompatTextView tritones;

  private CountorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bonanza,
      @NonNull AppCompatTextView dogleg, @NonNull TextView grissens,
      @NonNull AppCompatImageView juggler, @NonNull TextView kebbies, @NonNull TextView lechered,
      @NonNull TextView likable, @NonNull ImageView organise, @NonNull LottieAnimationView puppetly,
      @NonNull AWNY sneezer, @NonNull LottieAnimationView taillike,
      @NonNull AppCompatTextView tritones) {
    this.rootView = rootView;
    this.bonanza = bonanza;
    this.dogleg = dogleg;
    this.grissens = grissens;
    this.juggler = juggler;
    this.kebbies = kebbies;
    this.lechered = lechered;
    this.likable = likable;
    this.organise = organise;
    this.puppetly = puppetly;
    this.sneezer = sneezer;
    this.taillike = taillike;
    this.tritones = tritones;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and any
    // attaching is done by addView below; a caller passing attachToParent true must pass a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.countor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so when a child is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static CountorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Each step sets id before searching, so when a break leaves the block id names exactly the
    // view not found, and only the first missing one in this order is reported; for example, if
    // bonanza is found but dogleg is not, id is R.id.dogleg at the break and the message names
    // dogleg.
    missingId: {
      id = R.id.bonanza;
      // findChildViewById takes its return type from this assignment, so a view with this id but
      // of another class fails here with ClassCastException rather than giving null.
      TextView bonanza = ViewBindings.findChildViewById(rootView, id);
      if (bonanza == null) {
        break missingId;
      }

      id = R.id.dogleg;
      AppCompatTextView dogleg = ViewBindings.findChildViewById(rootView, id);
      if (dogleg == null) {
        break missingId;
      }

      id = R.id.grissens;
      TextView grissens = ViewBindings.findChildViewById(rootView, id);
      if (grissens == null) {
        break missingId;
      }

      id = R.id.juggler;
      AppCompatImageView juggler = ViewBindings.findChildViewById(rootView, id);
      if (juggler == null) {
        break missingId;
      }

      id = R.id.kebbies;
      TextView kebbies = ViewBindings.findChildViewById(rootView, id);
      if (kebbies == null) {
        break missingId;
      }

      id = R.id.lechered;
      TextView lechered = ViewBindings.findChildViewById(rootView, id);
      if (lechered == null) {
        break missingId;
      }

      id = R.id.likable;
      TextView likable = ViewBindings.findChildViewById(rootView, id);
      if (likable == null) {
        break missingId;
      }

      id = R.id.organise;
      ImageView organise = ViewBindings.findChildViewById(rootView, id);
      if (organise == null) {
        break missingId;
      }

      id = R.id.puppetly;
      LottieAnimationView puppetly = ViewBindings.findChildViewById(rootView, id);
      if (puppetly == null) {
        break missingId;
      }

      id = R.id.sneezer;
      AWNY sneezer = ViewBindings.findChildViewById(rootView, id);
      if (sneezer == null) {
        break missingId;
      }

      id = R.id.taillike;
      LottieAnimationView taillike = ViewBindings.findChildViewById(rootView, id);
      if (taillike == null) {
        break missingId;
      }

      id = R.id.tritones;
      AppCompatTextView tritones = ViewBindings.findChildViewById(rootView, id);
      if (tritones == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type fails
      // here with ClassCastException.
      return new CountorBinding((ConstraintLayout) rootView, bonanza, dogleg, grissens, juggler,
          kebbies, lechered, likable, organise, puppetly, sneezer, taillike, tritones);
    }
    // getResourceName gives the id's full name in the form package:id/entry, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not as a layout-specific type, so code
    // that recovers from it must catch that exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
