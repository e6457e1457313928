/*
 * Exposes the ten views of one layout as public final fields and provides static ways to inflate
 * that layout or bind to an existing view made from it. The inflate overloads without a component
 * fill in the library's default one and forward, so all four end up inflating the same layout id,
 * and both bind overloads resolve against that id as well. The constructor does no more than store
 * what a subclass passes.
 */
package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fas.file.manager.R;

public abstract class ArythmicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView have;

  @NonNull
  public final View vm;

  @NonNull
  public final TextView mm;

  @NonNull
  public final TextView rv;

  @NonNull
  public final RecyclerView s22;

  @NonNull
  public final ProgressBar s23;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout li;

  @NonNull
  public final TextView li2;

  /**
   * Takes views positionally, in an order matching the field declarations, so a subclass must keep
   * its argument list aligned with this one.
   */
  public ArythmicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView have, View vm, TextView mm, TextView rv, RecyclerView s22,
      ProgressBar s23, TextView text, LinearLayout li, TextView li2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.have = have;
    this.vm = vm;
    this.mm = mm;
    this.rv = rv;
    this.s22 = s22;
    this.s23 = s23;
    this.text = text;
    this.li = li;
    this.li2 = li2;
  }

  @NonNull
  public static ArythmicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArythmicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArythmicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; with a null root no parent layout
    // parameters are applied.
    return ViewDataBinding.<ArythmicBinding>inflateInternal(inflater, R.layout.a8, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ArythmicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArythmicBinding>inflateInternal(inflater, R.layout.a8, null, false, component);
  }

  public static ArythmicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArythmicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of creating one; the library call returns the general
    // binding type, hence the cast.
    return (ArythmicBinding)bind(component, view, R.layout.a8);
  }
}
