/*
 * Holds the four TextViews of layout R.layout.a5 as public final fields and supplies factory
 * methods to inflate that layout or bind an existing view tree built from it. Overloads that take
 * no component supply DataBindingUtil.getDefaultComponent() and defer to the deprecated forms.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.a5 and cast the
 * result.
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

public abstract class AneurysmBinding extends ViewDataBinding {
   @NonNull
   public final TextView isocrat;
   @NonNull
   public final TextView knackish;
   @NonNull
   public final TextView swithers;
   @NonNull
   public final TextView zombies;

   /**
    * Forwards the component, root and field count to ViewDataBinding, then keeps the four views,
    * which must all be resolved beforehand because the fields are final.
    */
   public AneurysmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView isocrat, TextView knackish, TextView swithers, TextView zombies) {
      super(_bindingComponent, _root, _localFieldCount);
      this.isocrat = isocrat;
      this.knackish = knackish;
      this.swithers = swithers;
      this.zombies = zombies;
   }

   @NonNull
   public static AneurysmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static AneurysmBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static AneurysmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (AneurysmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a5, root, attachToRoot, component);
   }

   @NonNull
   @Deprecated
   public static AneurysmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Passes a null parent and false for attaching, so the returned root stands alone until the
      // caller inserts it.
      return (AneurysmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a5, null, false, component);
   }

   public static AneurysmBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static AneurysmBinding bind(@NonNull View view, @Nullable Object component) {
      return (AneurysmBinding)ViewDataBinding.bind(component, view, R.layout.a5);
   }
}
