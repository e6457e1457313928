/*
 * Exposes the single RecyclerView of layout R.layout.bf as geogeny. The inflate methods create
 * that layout through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from
 * it. The overloads without a component pass DataBindingUtil's default one to the deprecated
 * overloads that do the work.
 */
package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fas.file.manager.R;

public abstract class DotherBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView geogeny;

  /**
   * The subclass passes the RecyclerView it found in the tree and 0 for _localFieldCount.
   */
  public DotherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView geogeny) {
    super(_bindingComponent, _root, _localFieldCount);
    this.geogeny = geogeny;
  }

  @NonNull
  public static DotherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DotherBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the caller must place the returned root into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DotherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link onc.eca.databinding.DotherBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DotherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<DotherBinding>inflateInternal(inflater, R.layout.bf, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated Use {@link onc.eca.databinding.DotherBinding#inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DotherBinding>inflateInternal(inflater, R.layout.bf, null, false, bindingComponent);
  }

  /**
   * @deprecated Use {@link onc.eca.databinding.DotherBinding#bind(View)}
   */
  @Deprecated
  public static DotherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast depends on R.layout.bf resolving to a DotherBinding subclass.
    return (DotherBinding)bind(bindingComponent, view, R.layout.bf);
  }
}
