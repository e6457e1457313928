/*
 * Exposes five views of layout R.layout.a4 (two TextViews, a LinearLayout, a RecyclerView and an
 * ImageView) as public final fields. Static factories either inflate the layout or bind a view
 * tree already built from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.a4 and casts the result to
 * this class.
 */
package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fas.file.manager.R;

public abstract class AmortiseBinding extends ViewDataBinding {
   @NonNull
   public final TextView coulure;
   @NonNull
   public final LinearLayout picolins;
   @NonNull
   public final RecyclerView unfrocks;
   @NonNull
   public final TextView warps;
   @NonNull
   public final ImageView yolks;

   /**
    * Hands the component, root and field count to ViewDataBinding and then stores the views. The
    * fields are final, so each view must be found before this runs, and a subclass may pass its
    * root here as one of them.
    */
   public AmortiseBinding(Object _bindingComponent,
                                    View _root,
                                    int _localFieldCount,
                                    TextView coulure,
                                    LinearLayout picolins,
                                    RecyclerView unfrocks,
                                    TextView warps,
                                    ImageView yolks) {
      super(_bindingComponent, _root, _localFieldCount);
      this.coulure = coulure;
      this.picolins = picolins;
      this.unfrocks = unfrocks;
      this.warps = warps;
      this.yolks = yolks;
   }

   @NonNull
   public static AmortiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static AmortiseBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static AmortiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot, @Nullable Object component) {
      return (AmortiseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a4, root, attachToRoot, component);
   }

   @NonNull
   @Deprecated
   public static AmortiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Uses a null parent without attaching, so the root is not placed in any hierarchy until the
      // caller adds it.
      return (AmortiseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a4, null, false, component);
   }

   public static AmortiseBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static AmortiseBinding bind(@NonNull View view, @Nullable Object component) {
      return (AmortiseBinding)ViewDataBinding.bind(component, view, R.layout.a4);
   }
}
