/*
 * Fills EggwhiskBinding's four fields from an inflated R.layout.bj tree and keeps a dirty flag for
 * pending rebinds. mapBindings gathers the views into a five-slot array, and the private
 * constructor casts each slot and stores the root FrameLayout privately. It then calls
 * invalidateAll. No data is bound, so executeBindings only clears the flag that invalidateAll
 * sets.
 */
package onc.eca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fas.file.manager.R;

public class EggwhiskBindingImpl extends EggwhiskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ug, 1);
    sViewsWithIds.put(R.id.cx, 2);
    sViewsWithIds.put(R.id.wa, 3);
    sViewsWithIds.put(R.id.kw, 4);
  }
  // all bits set: every binding starts out dirty
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public EggwhiskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private EggwhiskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // By the id map, R.id.ug (1) becomes recorked, R.id.cx (2) baleful, R.id.wa (3) seedbird and
    // R.id.kw (4) gibbol; the order differs from the arguments, so edits must follow the slot
    // numbers.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (android.view.View) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Drops the layout marker tag on the root now that mapping is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means pending; 1 is the only bit used here.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores the variable and reports success for every id.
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
