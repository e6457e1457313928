/*
 * Gives typed access to four views of layout R.layout.bj: two AppCompatImageViews, a plain View
 * and a TextView. The inflate methods create the layout with ViewDataBinding.inflateInternal, and
 * the bind methods attach to a view already inflated from it. Both yield an EggwhiskBinding filled
 * in by a concrete subclass. The overloads without a component pass DataBindingUtil's default to
 * the deprecated overloads that do the work.
 */
package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fas.file.manager.R;

public abstract class EggwhiskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView baleful;

  @NonNull
  public final AppCompatImageView gibbol;

  @NonNull
  public final View recorked;

  @NonNull
  public final TextView seedbird;

  /**
   * Order is alphabetical by field name. baleful and gibbol are both AppCompatImageView, so a
   * subclass that swaps them still compiles but wires the wrong view.
   */
  public EggwhiskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView baleful, AppCompatImageView gibbol, View recorked, TextView seedbird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baleful = baleful;
    this.gibbol = gibbol;
    this.recorked = recorked;
    this.seedbird = seedbird;
  }

  @NonNull
  public static EggwhiskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EggwhiskBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached to a parent; the caller must add the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EggwhiskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link onc.eca.databinding.EggwhiskBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static EggwhiskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the new view to root; false uses root, if any, only for layout
    // parameters.
    return ViewDataBinding.<EggwhiskBinding>inflateInternal(inflater, R.layout.bj, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated Use {@link onc.eca.databinding.EggwhiskBinding#inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static EggwhiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<EggwhiskBinding>inflateInternal(inflater, R.layout.bj, null, false, bindingComponent);
  }

  /**
   * @deprecated Use {@link onc.eca.databinding.EggwhiskBinding#bind(View)}
   */
  @Deprecated
  public static EggwhiskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes R.layout.bj is registered to an EggwhiskBinding subclass.
    return (EggwhiskBinding)bind(bindingComponent, view, R.layout.bj);
  }
}
