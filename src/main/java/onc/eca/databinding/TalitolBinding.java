/*
 * Holds typed references to five views of one inflated layout, including a tab strip and a paging
 * container, and offers static factories that create or attach such a binding. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * all use R.layout.fe. Each view field is final and set only by the constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.fas.file.manager.R;
import com.google.android.material.tabs.TabLayout;

public abstract class TalitolBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout anchor;

  @NonNull
  public final View enzootic;

  @NonNull
  public final AppCompatImageView mawed;

  @NonNull
  public final ViewPager umbecast;

  @NonNull
  public final TextView unwwoven;

  /**
   * Views must arrive in this parameter order already cast; the subclass supplies them from its
   * mapped slots.
   */
  public TalitolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout anchor, View enzootic, AppCompatImageView mawed, ViewPager umbecast,
      TextView unwwoven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.enzootic = enzootic;
    this.mawed = mawed;
    this.umbecast = umbecast;
    this.unwwoven = unwwoven;
  }

  @NonNull
  public static TalitolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TalitolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TalitolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalitolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component goes through to inflateInternal unchanged, and with attachToRoot true the new
    // tree is added to root.
    return ViewDataBinding.<TalitolBinding>inflateInternal(inflater, R.layout.fe, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TalitolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TalitolBinding>inflateInternal(inflater, R.layout.fe, null, false, component);
  }

  @Deprecated
  public static TalitolBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout instead of inflating a new one.
    return (TalitolBinding)bind(component, view, R.layout.fe);
  }
}
