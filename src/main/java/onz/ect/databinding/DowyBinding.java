/*
 * Binds the dowy layout, whose twelve children include four sub-layouts each wrapped in its own
 * TrifoilBinding. bind walks the ids in a fixed order. For hoodwise, mowse, seriaunt and verbene
 * it finds a plain View and builds a TrifoilBinding over it at once; the other eight are kept as
 * typed views. A binding is returned only when all twelve lookups succeed, and otherwise a
 * NullPointerException names the first one missing.
 */
package onz.ect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalnerio.AWNY;

import onz.ect.R;

public final class DowyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView anlaut;

  @NonNull
  public final AppCompatTextView daube;

  @NonNull
  public final AppCompatTextView gigget;

  @NonNull
  public final AppCompatButton harbours;

  /**
   * hoodwise, mowse, seriaunt and verbene share the TrifoilBinding type, but each is built from a
   * different view, so the same field reached through each refers to a view in a different
   * subtree.
   */
  @NonNull
  public final TrifoilBinding hoodwise;

  @NonNull
  public final TrifoilBinding mowse;

  @NonNull
  public final ContentLoadingProgressBar proagule;

  @NonNull
  public final AppCompatTextView purlines;

  /**
   * rampsman is a ConstraintLayout found by id below the root, distinct from rootView even though
   * both have this type.
   */
  @NonNull
  public final ConstraintLayout rampsman;

  @NonNull
  public final TrifoilBinding seriaunt;

  @NonNull
  public final AWNY sleeted;

  @NonNull
  public final TrifoilBinding verbene;

  /**
   * Reached only from bind, which supplies the four nested bindings in place of their raw views.
   */
  private DowyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView anlaut,
      @NonNull AppCompatTextView daube, @NonNull AppCompatTextView gigget,
      @NonNull AppCompatButton harbours, @NonNull TrifoilBinding hoodwise,
      @NonNull TrifoilBinding mowse, @NonNull ContentLoadingProgressBar proagule,
      @NonNull AppCompatTextView purlines, @NonNull ConstraintLayout rampsman,
      @NonNull TrifoilBinding seriaunt, @NonNull AWNY sleeted, @NonNull TrifoilBinding verbene) {
    this.rootView = rootView;
    this.anlaut = anlaut;
    this.daube = daube;
    this.gigget = gigget;
    this.harbours = harbours;
    this.hoodwise = hoodwise;
    this.mowse = mowse;
    this.proagule = proagule;
    this.purlines = purlines;
    this.rampsman = rampsman;
    this.seriaunt = seriaunt;
    this.sleeted = sleeted;
    this.verbene = verbene;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DowyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DowyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes layout params here, because attaching is done by addView, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dowy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after the optional attach, so a missing child fails with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static DowyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // If anlaut through hoodwise are found but mowse is missing, binding_hoodwise has already been
    // built and is dropped, id is R.id.mowse at the break, and the message names mowse.
    missingId: {
      id = R.id.anlaut;
      AppCompatImageView anlaut = ViewBindings.findChildViewById(rootView, id);
      if (anlaut == null) {
        break missingId;
      }

      id = R.id.daube;
      AppCompatTextView daube = ViewBindings.findChildViewById(rootView, id);
      if (daube == null) {
        break missingId;
      }

      id = R.id.gigget;
      AppCompatTextView gigget = ViewBindings.findChildViewById(rootView, id);
      if (gigget == null) {
        break missingId;
      }

      id = R.id.harbours;
      AppCompatButton harbours = ViewBindings.findChildViewById(rootView, id);
      if (harbours == null) {
        break missingId;
      }

      id = R.id.hoodwise;
      // Fetched as a plain View because the nested binding, not this class, owns its children.
      View hoodwise = ViewBindings.findChildViewById(rootView, id);
      if (hoodwise == null) {
        break missingId;
      }
      // Each nested bind runs right after its view is found, so a problem inside hoodwise surfaces
      // before mowse and the later ids are searched.
      TrifoilBinding binding_hoodwise = TrifoilBinding.bind(hoodwise);

      id = R.id.mowse;
      View mowse = ViewBindings.findChildViewById(rootView, id);
      if (mowse == null) {
        break missingId;
      }
      TrifoilBinding binding_mowse = TrifoilBinding.bind(mowse);

      id = R.id.proagule;
      ContentLoadingProgressBar proagule = ViewBindings.findChildViewById(rootView, id);
      if (proagule == null) {
        break missingId;
      }

      id = R.id.purlines;
      AppCompatTextView purlines = ViewBindings.findChildViewById(rootView, id);
      if (purlines == null) {
        break missingId;
      }

      id = R.id.rampsman;
      // findChildViewById searches the root's descendants, so this id must belong to a view below
      // the root, not to the root itself.
      ConstraintLayout rampsman = ViewBindings.findChildViewById(rootView, id);
      if (rampsman == null) {
        break missingId;
      }

      id = R.id.seriaunt;
      View seriaunt = ViewBindings.findChildViewById(rootView, id);
      if (seriaunt == null) {
        break missingId;
      }
      TrifoilBinding binding_seriaunt = TrifoilBinding.bind(seriaunt);

      id = R.id.sleeted;
      AWNY sleeted = ViewBindings.findChildViewById(rootView, id);
      if (sleeted == null) {
        break missingId;
      }

      id = R.id.verbene;
      View verbene = ViewBindings.findChildViewById(rootView, id);
      if (verbene == null) {
        break missingId;
      }
      TrifoilBinding binding_verbene = TrifoilBinding.bind(verbene);

      // The raw views of the four included sub-layouts are replaced by their bindings, and the
      // cast requires the root to be a ConstraintLayout.
      return new DowyBinding((ConstraintLayout) rootView, anlaut, daube, gigget, harbours,
          binding_hoodwise, binding_mowse, proagule, purlines, rampsman, binding_seriaunt, sleeted,
          binding_verbene);
    }
    // The first missing id is turned into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
