/*
 * Exposes three TextViews of layout R.layout.a2 as public fields and offers factory methods that
 * inflate that layout or bind an existing view tree. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.a2 and cast what comes
 * back to this type. The fields are final, so a subclass must resolve every view before it calls
 * the constructor.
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

public abstract class AbsorbsBinding extends ViewDataBinding {
   @NonNull
   public final TextView alemana;
   @NonNull
   public final TextView forkhead;
   @NonNull
   public final TextView zombies;

   /**
    * Passes the component, root and local field count straight to ViewDataBinding, then stores the
    * already-resolved views; none can be swapped later.
    */
   public AbsorbsBinding(Object _bindingComponent,
                                   View _root,
                                   int _localFieldCount,
                                   TextView alemana,
                                   TextView forkhead,
                                   TextView zombies) {
      super(_bindingComponent, _root, _localFieldCount);
      this.alemana = alemana;
      this.forkhead = forkhead;
      this.zombies = zombies;
   }

   @NonNull
   public static AbsorbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static AbsorbsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static AbsorbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot, @Nullable Object component) {
      return (AbsorbsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a2, root, attachToRoot, component);
   }

   @NonNull
   @Deprecated
   public static AbsorbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with a null parent and no attachment, so the caller must add the returned root to
      // a hierarchy itself.
      return (AbsorbsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a2, null, false, component);
   }

   public static AbsorbsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static AbsorbsBinding bind(@NonNull View view, @Nullable Object component) {
      return (AbsorbsBinding)ViewDataBinding.bind(component, view, R.layout.a2);
   }
}
