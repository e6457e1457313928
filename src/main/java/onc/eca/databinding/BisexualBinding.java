/*
 * Holds three text views from one layout and offers static inflate and bind entry points that all
 * resolve to that layout's id. Overloads without a component pass the library default and forward,
 * and the constructor only stores the views a subclass gives it.
 */
package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fas.file.manager.R;

public abstract class BisexualBinding extends ViewDataBinding {
  @NonNull
  public final TextView have2;

  @NonNull
  public final TextView mm;

  @NonNull
  public final TextView rv;

  /**
   * Views are taken by position, have2 then mm then rv, matching the declared fields.
   */
  public BisexualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView have2, TextView mm, TextView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.have2 = have2;
    this.mm = mm;
    this.rv = rv;
  }

  @NonNull
  public static BisexualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BisexualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BisexualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BisexualBinding>inflateInternal(inflater, R.layout.ad, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BisexualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<BisexualBinding>inflateInternal(inflater, R.layout.ad, null, false, component);
  }

  public static BisexualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BisexualBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists rather than inflating one; the cast narrows the library's
    // general return type.
    return (BisexualBinding)bind(component, view, R.layout.ad);
  }
}
