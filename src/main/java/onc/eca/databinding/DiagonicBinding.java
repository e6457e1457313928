/*
 * Gives typed access to the five views of layout R.layout.bc: a RelativeLayout, two TextViews, an
 * ImageView and an AppCompatImageView. The inflate methods build that layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view already inflated from it. Both
 * return a DiagonicBinding whose fields the concrete subclass fills from the view tree. The
 * shorter overloads only add DataBindingUtil's default component and forward to the longer ones.
 */
package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fas.file.manager.R;

public abstract class DiagonicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cheliped;

  @NonNull
  public final AppCompatImageView cilices;

  @NonNull
  public final TextView intine;

  @NonNull
  public final TextView oracy;

  @NonNull
  public final RelativeLayout zincum;

  /**
   * Parameters follow the fields in alphabetical order, not layout order, and a subclass must pass
   * views in exactly this order because both TextViews share a type, so a swap would still
   * compile. _localFieldCount goes straight to ViewDataUnding as the number of observables the
   * subclass watches.
   */
  public DiagonicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cheliped, AppCompatImageView cilices, TextView intine, TextView oracy,
      RelativeLayout zincum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cheliped = cheliped;
    this.cilices = cilices;
    this.intine = intine;
    this.oracy = oracy;
    this.zincum = zincum;
  }

  @NonNull
  public static DiagonicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was ever set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiagonicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DiagonicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link onc.eca.databinding.DiagonicBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DiagonicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<DiagonicBinding>inflateInternal(inflater, R.layout.bc, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated Use {@link onc.eca.databinding.DiagonicBinding#inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DiagonicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DiagonicBinding>inflateInternal(inflater, R.layout.bc, null, false, bindingComponent);
  }

  /**
   * @deprecated Use {@link onc.eca.databinding.DiagonicBinding#bind(View)}
   */
  @Deprecated
  public static DiagonicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on R.layout.bc resolving to a DiagonicBinding subclass.
    return (DiagonicBinding)bind(bindingComponent, view, R.layout.bc);
  }
}
