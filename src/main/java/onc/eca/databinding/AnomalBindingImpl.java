/*
 * Concrete binding for R.layout.a6 without variables or observed fields, so after wiring views it
 * only keeps a dirty flag. mapBindings gathers four views, and the root RelativeLayout in slot 0
 * is handed directly to the public notour field rather than held privately. Construction ends with
 * invalidateAll, which flags the binding and requests a rebind, and executeBindings merely clears
 * the flag.
 */
package onc.eca.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fas.file.manager.R;

public class AnomalBindingImpl extends AnomalBinding {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags = -1L;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Slot 1 (R.id.d7) becomes beffroy, slot 2 (R.id.a22) unspar and slot 3 (R.id.a28) ursuk;
      // slot 0 is the root and has no entry here.
      sViewsWithIds.put(R.id.d7, 1);
      sViewsWithIds.put(R.id.a22, 2);
      sViewsWithIds.put(R.id.a28, 3);
   }

   public AnomalBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
   }

   private AnomalBindingImpl(DataBindingComponent component, View root, Object[] bindingsx) {
      super(component, root, 0, (AppCompatImageView)bindingsx[1], (RelativeLayout)bindingsx[0], (TextView)bindingsx[2], (AppCompatImageView)bindingsx[3]);
      this.notour.setTag(null);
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
      // Returns true for any id without storing anything.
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
