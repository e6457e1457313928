/*
 * Holds typed references to five views of one inflated layout, two text views, a list, an image
 * and a plain view, and offers static factories that inflate that layout or attach to a view
 * already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which all name R.layout.fb. The
 * constructor assigns each final field exactly once.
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

public abstract class SpallBinding extends ViewDataBinding {
  @NonNull
  public final TextView azygote;

  @NonNull
  public final TextView incensed;

  @NonNull
  public final View rinsible;

  @NonNull
  public final AppCompatImageView sideward;

  @NonNull
  public final RecyclerView unrufe;

  /**
   * Arguments are positional, so azygote and incensed, both TextView, must not be swapped by a
   * caller; the compiler would accept it and bind the wrong view.
   */
  public SpallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView azygote, TextView incensed, View rinsible, AppCompatImageView sideward,
      RecyclerView unrufe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.azygote = azygote;
    this.incensed = incensed;
    this.rinsible = rinsible;
    this.sideward = sideward;
    this.unrufe = unrufe;
  }

  @NonNull
  public static SpallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SpallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component goes unchanged to inflateInternal, and attachToRoot decides whether the new
    // tree is added to root or only measured against its layout parameters.
    return ViewDataBinding.<SpallBinding>inflateInternal(inflater, R.layout.fb, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SpallBinding>inflateInternal(inflater, R.layout.fb, null, false, component);
  }

  @Deprecated
  public static SpallBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpallBinding)bind(component, view, R.layout.fb);
  }
}
