/*
 * Holds direct references to the views of one inflated layout and offers static entry points that
 * either inflate that layout or attach to a view already inflated from it. Every inflate and bind
 * overload ends in a library call that takes the same layout id, so the returned object's fields
 * always point into one view tree. A subclass supplies the concrete views through the constructor,
 * which only stores them; nothing here reads or changes them afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fas.file.manager.R;

public abstract class ArsenylBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView si;

  @NonNull
  public final TextView summery;

  @NonNull
  public final View vm;

  @NonNull
  public final TextView mm;

  @NonNull
  public final TextView rv;

  @NonNull
  public final RecyclerView s22;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView li;

  /**
   * Arguments are assigned to fields by name, not by position, so a caller must pass each view in
   * the parameter order shown here, which differs from the order the fields are declared in.
   */
  public ArsenylBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mm, TextView summery, TextView li, TextView text, TextView rv,
      RecyclerView s22, TextView si, View vm, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.si = si;
    this.summery = summery;
    this.vm = vm;
    this.mm = mm;
    this.rv = rv;
    this.s22 = s22;
    this.text = text;
    this.li = li;
  }

  @NonNull
  public static ArsenylBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the library's default component, which inflates
    // with no parent and does not attach the result anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArsenylBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArsenylBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArsenylBinding>inflateInternal(inflater, R.layout.a7, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ArsenylBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArsenylBinding>inflateInternal(inflater, R.layout.a7, null, false, component);
  }

  public static ArsenylBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArsenylBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArsenylBinding)bind(component, view, R.layout.a7);
  }
}
