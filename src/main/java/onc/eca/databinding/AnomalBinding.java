/*
 * Exposes four views of layout R.layout.a6 (two AppCompatImageViews, a RelativeLayout and a
 * TextView) as public final fields. Static factories inflate that layout or bind a view tree
 * already inflated from it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.a6 and cast the result.
 */
package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fas.file.manager.R;

public abstract class AnomalBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView beffroy;
   @NonNull
   public final RelativeLayout notour;
   @NonNull
   public final TextView unspar;
   @NonNull
   public final AppCompatImageView ursuk;

   /**
    * Passes the component, root and field count up to ViewDataBinding before storing the views;
    * since the fields are final, each view must already be resolved by the caller.
    */
   public AnomalBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  AppCompatImageView beffroy,
                                  RelativeLayout notour,
                                  TextView unspar,
                                  AppCompatImageView ursuk) {
      super(_bindingComponent, _root, _localFieldCount);
      this.beffroy = beffroy;
      this.notour = notour;
      this.unspar = unspar;
      this.ursuk = ursuk;
   }

   @NonNull
   public static AnomalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                       boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static AnomalBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static AnomalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                       boolean attachToRoot, @Nullable Object component) {
      return (AnomalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a6, root, attachToRoot, component);
   }

   @NonNull
   @Deprecated
   public static AnomalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and no attachment, leaving the caller to add the returned root to
      // a hierarchy.
      return (AnomalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a6, null, false, component);
   }

   public static AnomalBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static AnomalBinding bind(@NonNull View view, @Nullable Object component) {
      return (AnomalBinding)ViewDataBinding.bind(component, view, R.layout.a6);
   }
}
