/*
 * Gives typed access to six views of layout R.layout.bi: a plain View, an AppCompatImageView, a
 * RecyclerView, two TextViews and a FrameLayout. The inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view already inflated from it.
 * Either way the result is a DoystBinding whose fields a concrete subclass fills. The overloads
 * without a component supply DataBindingUtil's default and forward to the deprecated ones.
 */
package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fas.file.manager.R;

public abstract class DoystBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ceviches;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View doorlike;

  @NonNull
  public final RecyclerView dreamery;

  @NonNull
  public final TextView easiest;

  @NonNull
  public final FrameLayout hoisting;

  @NonNull
  public final TextView unplugs;

  /**
   * Arguments come in alphabetical order of field name. A subclass must match it exactly, since
   * easiest and unplugs are both TextViews and a swap would still compile.
   */
  public DoystBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ceviches, View doorlike, RecyclerView dreamery, TextView easiest,
      FrameLayout hoisting, TextView unplugs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ceviches = ceviches;
    this.doorlike = doorlike;
    this.dreamery = dreamery;
    this.easiest = easiest;
    this.hoisting = hoisting;
    this.unplugs = unplugs;
  }

  @NonNull
  public static DoystBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component can be null if none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DoystBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; the caller adds binding.getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DoystBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link onc.eca.databinding.DoystBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DoystBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the view is added to root; otherwise root, possibly null, only
    // provides layout parameters.
    return ViewDataBinding.<DoystBinding>inflateInternal(inflater, R.layout.bi, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated Use {@link onc.eca.databinding.DoystBinding#inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DoystBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DoystBinding>inflateInternal(inflater, R.layout.bi, null, false, bindingComponent);
  }

  /**
   * @deprecated Use {@link onc.eca.databinding.DoystBinding#bind(View)}
   */
  @Deprecated
  public static DoystBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if R.layout.bi maps to a DoystBinding subclass.
    return (DoystBinding)bind(bindingComponent, view, R.layout.bi);
  }
}
