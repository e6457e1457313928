/*
 * Gives typed access to eighteen views of layout R.layout.bo, including a DrawerLayout, several
 * LinearLayout and LinearLayoutCompat containers, two FrameLayouts, five AppCompatImageViews and
 * three text views. The inflate methods build the layout through ViewDataBinding.inflateInternal,
 * and the bind methods wrap a view already inflated from it. Both return a FurnacesBinding whose
 * final fields the concrete subclass sets once in the constructor. The overloads without a
 * component forward with DataBindingUtil's default.
 */
package onc.eca.databinding;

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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.fas.file.manager.R;

public abstract class FurnacesBinding extends ViewDataBinding {
  /**
   * Like every field below, this one is set once in the constructor and marked non-null, so
   * callers can use it without a null check.
   */
  @NonNull
  public final View annoyous;

  @NonNull
  public final AppCompatImageView auspices;

  @NonNull
  public final AppCompatTextView camail;

  @NonNull
  public final AppCompatImageView ense;

  @NonNull
  public final TextView fabes;

  @NonNull
  public final LinearLayout grans;

  @NonNull
  public final AppCompatImageView hempen;

  @NonNull
  public final AppCompatImageView laicisms;

  @NonNull
  public final FrameLayout ligative;

  @NonNull
  public final LinearLayout pelvises;

  @NonNull
  public final DrawerLayout smartie;

  @NonNull
  public final LinearLayoutCompat swelp;

  @NonNull
  public final AppCompatTextView tholeite;

  @NonNull
  public final LinearLayoutCompat tidiose;

  @NonNull
  public final LinearLayout towmonts;

  @NonNull
  public final FrameLayout transe;

  @NonNull
  public final AppCompatImageView tuinga;

  @NonNull
  public final LinearLayoutCompat warsled;

  /**
   * Parameters and assignments run in alphabetical order of field name. Many neighbours share a
   * type, such as the five AppCompatImageViews (auspices, ense, hempen, laicisms, tuinga), the
   * three LinearLayouts and the three LinearLayoutCompats. A subclass that passes views out of
   * this order still compiles but wires the wrong view to a field.
   */
  public FurnacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View annoyous, AppCompatImageView auspices, AppCompatTextView camail, AppCompatImageView ense,
      TextView fabes, LinearLayout grans, AppCompatImageView hempen, AppCompatImageView laicisms,
      FrameLayout ligative, LinearLayout pelvises, DrawerLayout smartie, LinearLayoutCompat swelp,
      AppCompatTextView tholeite, LinearLayoutCompat tidiose, LinearLayout towmonts,
      FrameLayout transe, AppCompatImageView tuinga, LinearLayoutCompat warsled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annoyous = annoyous;
    this.auspices = auspices;
    this.camail = camail;
    this.ense = ense;
    this.fabes = fabes;
    this.grans = grans;
    this.hempen = hempen;
    this.laicisms = laicisms;
    this.ligative = ligative;
    this.pelvises = pelvises;
    this.smartie = smartie;
    this.swelp = swelp;
    this.tholeite = tholeite;
    this.tidiose = tidiose;
    this.towmonts = towmonts;
    this.transe = transe;
    this.tuinga = tuinga;
    this.warsled = warsled;
  }

  @NonNull
  public static FurnacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FurnacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FurnacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link onc.eca.databinding.FurnacesBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FurnacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<FurnacesBinding>inflateInternal(inflater, R.layout.bo, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated Use {@link onc.eca.databinding.FurnacesBinding#inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FurnacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same layout, inflated with no parent, so the root's layout parameters from XML are not
    // resolved against a container.
    return ViewDataBinding.<FurnacesBinding>inflateInternal(inflater, R.layout.bo, null, false, bindingComponent);
  }

  /**
   * @deprecated Use {@link onc.eca.databinding.FurnacesBinding#bind(View)}
   */
  @Deprecated
  public static FurnacesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if R.layout.bo maps to a FurnacesBinding subclass.
    return (FurnacesBinding)bind(bindingComponent, view, R.layout.bo);
  }
}
