/*
 * Holds typed references to five views of one inflated layout and offers static factories that
 * either inflate that layout or attach a binding to a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the matching
 * deprecated overload. Every deprecated overload names R.layout.f_, so all paths produce a binding
 * for the same layout. The constructor fills the view fields once, and they are final.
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

public abstract class SkitteryBinding extends ViewDataBinding {
  @NonNull
  public final TextView armings;

  @NonNull
  public final View downmost;

  @NonNull
  public final RecyclerView epimerum;

  @NonNull
  public final TextView neatened;

  @NonNull
  public final AppCompatImageView rectum;

  /**
   * The subclass passes views it has already cast from its mapped slots. _localFieldCount goes
   * straight to ViewDataBinding as the number of observable fields the binding tracks, and the
   * Impl passes zero.
   */
  public SkitteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView armings, View downmost, RecyclerView epimerum, TextView neatened,
      AppCompatImageView rectum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.armings = armings;
    this.downmost = downmost;
    this.epimerum = epimerum;
    this.neatened = neatened;
    this.rectum = rectum;
  }

  @NonNull
  public static SkitteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkitteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new tree.
   */
  public static SkitteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkitteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkitteryBinding>inflateInternal(inflater, R.layout.f_, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SkitteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkitteryBinding>inflateInternal(inflater, R.layout.f_, null, false, component);
  }

  @Deprecated
  public static SkitteryBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkitteryBinding)bind(component, view, R.layout.f_);
  }
}
