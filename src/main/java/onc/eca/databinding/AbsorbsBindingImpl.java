/*
 * Concrete binding for R.layout.a2 that holds no variables and watches no fields, so its binding
 * work reduces to a dirty flag. The public constructor has mapBindings fill an array of four
 * views. The private one passes slots 1 to 3 to the superclass and keeps slot 0 as the root
 * LinearLayout. invalidateAll then marks the binding dirty and requests a rebind, whose
 * executeBindings only clears the flag.
 */
package onc.eca.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fas.file.manager.R;

public class AbsorbsBindingImpl extends AbsorbsBinding {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   /**
    * Holds -1 until the constructor's invalidateAll sets 1; executeBindings resets it to 0, the
    * only value hasPendingBindings treats as clean.
    */
   private long mDirtyFlags = -1L;
   @NonNull
   private final LinearLayout mboundView0;

   static {
      sIncludes = null;
      // Slot numbers for mapBindings: R.id.a3t fills slot 1, passed on as zombies, while slot 2
      // from R.id.bn becomes alemana and slot 3 from R.id.ke becomes forkhead.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.a3t, 1);
      sViewsWithIds.put(R.id.bn, 2);
      sViewsWithIds.put(R.id.ke, 3);
   }

   public AbsorbsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
   }

   private AbsorbsBindingImpl(DataBindingComponent component, View root, Object[] bindingsx) {
      super(component, root, 0, (TextView)bindingsx[2], (TextView)bindingsx[3], (TextView)bindingsx[1]);
      this.mboundView0 = (LinearLayout)bindingsx[0];
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
         return;
      }
   }
}
