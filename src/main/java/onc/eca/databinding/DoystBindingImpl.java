/*
 * Fills DoystBinding's six fields from an inflated R.layout.bi tree and tracks whether a rebind is
 * pending. mapBindings walks the tree into a seven-slot array, and the private constructor casts
 * each slot into its field and keeps the root LinearLayout privately. invalidateAll then sets the
 * dirty flag and requests a rebind. No variables or observables are bound, so executeBindings does
 * no view work and only resets the flag.
 */
package onc.eca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fas.file.manager.R;

public class DoystBindingImpl extends DoystBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hp, 1);
    sViewsWithIds.put(R.id.ep, 2);
    sViewsWithIds.put(R.id.a1z, 3);
    sViewsWithIds.put(R.id.id, 4);
    sViewsWithIds.put(R.id.lp, 5);
    sViewsWithIds.put(R.id.i1, 6);
  }
  // all bits set: every binding starts out dirty
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DoystBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DoystBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots come from the id map, not argument order: R.id.hp (1) becomes doorlike, R.id.ep (2)
    // ceviches, R.id.a1z (3) unplugs, R.id.id (4) easiest, R.id.lp (5) hoisting and R.id.i1 (6)
    // dreamery.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (android.view.View) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.FrameLayout) bindings[5]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the layout marker tag that mapBindings relied on to identify the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later rather than running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Locked so the read agrees with writes from invalidateAll and executeBindings on other
    // threads.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
