/*
 * Holds typed references to two animation views of one inflated layout and offers static factories
 * that create or attach such a binding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. All of those use
 * R.layout.fa, so every path inflates or binds that same layout.
 */
package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fas.file.manager.R;

public abstract class SocksBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView cytology;

  @NonNull
  public final LottieAnimationView enfoil;

  /**
   * Both views arrive already cast by the subclass from mapped slots 1 and 2; each is assigned
   * once and never changes.
   */
  public SocksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView cytology, LottieAnimationView enfoil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cytology = cytology;
    this.enfoil = enfoil;
  }

  @NonNull
  public static SocksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SocksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocksBinding>inflateInternal(inflater, R.layout.fa, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SocksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false creates the view tree detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<SocksBinding>inflateInternal(inflater, R.layout.fa, null, false, component);
  }

  @Deprecated
  public static SocksBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocksBinding)bind(component, view, R.layout.fa);
  }
}
