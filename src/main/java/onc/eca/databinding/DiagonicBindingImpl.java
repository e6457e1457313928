/*
 * Fills DiagonicBinding's fields from an inflated R.layout.bc tree and tracks whether a rebind is
 * pending. The public constructor has mapBindings collect the views into an array, and the private
 * one casts each slot into its field. It then calls invalidateAll to mark the binding dirty and
 * request a rebind. No variables or observables are bound, so executeBindings only clears the
 * dirty flag.
 */
package onc.eca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fas.file.manager.R;

public class DiagonicBindingImpl extends DiagonicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.f5, 1);
    sViewsWithIds.put(R.id.n6, 2);
    sViewsWithIds.put(R.id.sc, 3);
    sViewsWithIds.put(R.id.ew, 4);
  }
  // all bits set: every binding starts out dirty
  private long mDirtyFlags = -1L;

  public DiagonicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DiagonicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the ids, not field order: R.id.f5 fills slot 1 and becomes cilices, R.id.ew
    // fills slot 4 and becomes cheliped, and root slot 0 becomes zincum.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.RelativeLayout) bindings[0]
      );
    // Clears the layout marker tag that mapping used to find the root.
    this.zincum.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the same lock that invalidateAll and executeBindings write it under.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
