/*
 * Concrete binding for R.layout.a5 with no variables and no observed fields, so once its views are
 * wired it only tracks whether a rebind is pending. mapBindings returns five views: slot 0 is kept
 * privately as the root LinearLayout and slots 1 to 4 go to the superclass. invalidateAll at the
 * end of construction flags the binding and requests a rebind, and executeBindings only clears
 * that flag.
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

public class AneurysmBindingImpl extends AneurysmBinding {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags = -1L;
   @NonNull
   private final LinearLayout mboundView0;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Slots run opposite to the superclass parameter order: slot 1 (R.id.a3t) is zombies, 2
      // (R.id.z5) swithers, 3 (R.id.nz) knackish and 4 (R.id.na) isocrat. This is why the
      // constructor reads indices 4 down to 1.
      sViewsWithIds.put(R.id.a3t, 1);
      sViewsWithIds.put(R.id.z5, 2);
      sViewsWithIds.put(R.id.nz, 3);
      sViewsWithIds.put(R.id.na, 4);
   }

   public AneurysmBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
   }

   private AneurysmBindingImpl(DataBindingComponent component, View root, Object[] bindingsx) {
      super(component, root, 0, (TextView)bindingsx[4], (TextView)bindingsx[3], (TextView)bindingsx[2], (TextView)bindingsx[1]);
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
