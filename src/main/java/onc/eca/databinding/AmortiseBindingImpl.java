/*
 * Concrete binding for R.layout.a4 with no variables or observed fields, so apart from wiring
 * views it only tracks a dirty flag. mapBindings gathers five views. Slot 0, the root
 * LinearLayout, goes straight into the public picolins field, and slots 1 to 4 fill the other
 * fields. The constructor ends with invalidateAll, which sets the flag and requests a rebind whose
 * executeBindings just clears it.
 */
package onc.eca.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fas.file.manager.R;

public class AmortiseBindingImpl extends AmortiseBinding {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags = -1L;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Slot 1 (R.id.g4) becomes coulure, slot 2 (R.id.a2w) warps, slot 3 (R.id.a3n) yolks and
      // slot 4 (R.id.a1t) unfrocks, matching the casts in the private constructor.
      sViewsWithIds.put(R.id.g4, 1);
      sViewsWithIds.put(R.id.a2w, 2);
      sViewsWithIds.put(R.id.a3n, 3);
      sViewsWithIds.put(R.id.a1t, 4);
   }

   public AmortiseBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
   }

   private AmortiseBindingImpl(DataBindingComponent component, View root, Object[] bindingsx) {
      super(component, root, 0, (TextView)bindingsx[1], (LinearLayout)bindingsx[0], (RecyclerView)bindingsx[4], (TextView)bindingsx[2], (ImageView)bindingsx[3]);
      // picolins is the root here, so the tag is cleared on it and no separate root field is kept.
      this.picolins.setTag(null);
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
