/*
 * Holds typed references to ten views of one inflated layout, among them two lists, a progress bar
 * and a constraint container. It also offers static factories that either inflate that layout or
 * attach a binding to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which all use R.layout.fw, so
 * each path yields a binding for that same layout. The constructor takes the views in alphabetical
 * field order and assigns each exactly once.
 */
package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fas.file.manager.R;

public abstract class TominBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView alters;

  @NonNull
  public final ProgressBar berime;

  @NonNull
  public final FrameLayout bullish;

  @NonNull
  public final TextView cnida;

  @NonNull
  public final TextView cyanus;

  @NonNull
  public final ConstraintLayout decadent;

  @NonNull
  public final TextView feminie;

  @NonNull
  public final AppCompatImageView tardier;

  @NonNull
  public final RecyclerView vacuole;

  @NonNull
  public final RecyclerView wirespun;

  /**
   * Arguments are positional, so a subclass must pass the views in this exact order. Swapping the
   * three TextView arguments or the two RecyclerView arguments would still compile and bind the
   * wrong views.
   */
  public TominBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView alters, ProgressBar berime, FrameLayout bullish, TextView cnida,
      TextView cyanus, ConstraintLayout decadent, TextView feminie, AppCompatImageView tardier,
      RecyclerView vacuole, RecyclerView wirespun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alters = alters;
    this.berime = berime;
    this.bullish = bullish;
    this.cnida = cnida;
    this.cyanus = cyanus;
    this.decadent = decadent;
    this.feminie = feminie;
    this.tardier = tardier;
    this.vacuole = vacuole;
    this.wirespun = wirespun;
  }

  @NonNull
  public static TominBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument deprecated overload. A non-null root supplies layout
    // parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TominBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TominBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new tree, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TominBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TominBinding>inflateInternal(inflater, R.layout.fw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TominBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means no parent layout parameters are applied to the new root.
    return ViewDataBinding.<TominBinding>inflateInternal(inflater, R.layout.fw, null, false, component);
  }

  @Deprecated
  public static TominBinding bind(@NonNull View view, @Nullable Object component) {
    return (TominBinding)bind(component, view, R.layout.fw);
  }
}
